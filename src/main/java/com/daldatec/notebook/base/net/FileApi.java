/*
 * Declares the multipart upload calls, one for a single image part and one for a list of parts,
 * each answered with an HttpResult holding a list of strings.
 */
package com.daldatec.notebook.base.net;

import com.daldatec.notebook.base.model.HttpResult;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface FileApi {

    @Multipart
    @POST("minio/v1/file/oss/uploads")
    Observable<HttpResult<List<String>>> uploadImages(@Part List<MultipartBody.Part> params);


    //OSS图片上传
    @Multipart
    @POST("minio/v1/file/oss/upload")
    Observable<HttpResult<List<String>>> uploadImage(@Part MultipartBody.Part params);
}
