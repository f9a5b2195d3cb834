/*
 * Passes each request on unchanged, sitting after the logging interceptor in RetrofitClient's
 * OkHttp chain.
 */
package com.daldatec.notebook.base.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
