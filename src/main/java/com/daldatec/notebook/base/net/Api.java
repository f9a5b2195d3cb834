/*
 * Declares the Retrofit login call, a POST with no body that is answered with an untyped
 * HttpResult.
 */
package com.daldatec.notebook.base.net;

import com.daldatec.notebook.base.model.HttpResult;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface Api {


    //登录
    @POST("member/v1/authority/login")
    Observable<HttpResult<Object>> login();
}
