/*
 * Builds one shared Retrofit instance and the two service proxies on it, each created lazily the
 * first time its holder class is touched. The OkHttp client carries a logging interceptor, whose
 * level follows Configuration.LOGCAT, followed by TokenInterceptor. When LOGCAT is off, a derived
 * client that ignores the system proxy is used instead.
 */
package com.daldatec.notebook.base.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.daldatec.notebook.config.Configuration;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 网络请求工具类
 */
public class RetrofitClient {
    public static final String POST = "POST";
    public static final String GET = "GET";
    private static final String URL_INDEX = "url_index";
    public static final MediaType TEXT = MediaType.parse("text/plain; charset=utf-8");
    public static final MediaType STREAM = MediaType.parse("application/octet-stream");
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    public static final Gson mGson = new GsonBuilder().create();

    /**
     * RxJava方式的RestService
     */
    public static Api getRxRestService() {
        return RxRestServiceHolder.RXREST_SERVICE;
    }

    /**
     * The upload service, on the same Retrofit.
     */
    public static FileApi getFileService() {
        return FileServiceHolder.FILE_SERVICE;
    }


    private static class RxRestServiceHolder {
        private static final Api RXREST_SERVICE = RetrofitHolder.RETROFIT_CLIENT
                .create(Api.class);
    }

    private static class FileServiceHolder {
        private static final FileApi FILE_SERVICE = RetrofitHolder.RETROFIT_CLIENT
                .create(FileApi.class);
    }

    private static class RetrofitHolder {

        /**
         * The base URL comes from the notebook.base.url system property and falls back to the
         * fixed default. Retrofit requires it to end with a slash so that relative paths such as
         * member/v1/authority/login resolve under it.
         */
        private static final Retrofit RETROFIT_CLIENT = new Retrofit.Builder()
                // A run may point the client elsewhere with -Dnotebook.base.url=...
                .baseUrl(System.getProperty("notebook.base.url", "https://service.example/"))//传入url
                .addConverterFactory(GsonConverterFactory.create(mGson))//Gson格式化
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(Configuration.LOGCAT
                        ? OkHttpHolder.OK_HTTP_CLIENT
                        : OkHttpHolder.OK_HTTP_CLIENT.newBuilder()
                        .proxy(Proxy.NO_PROXY)
                        .build())
                .build();
    }

    public static class OkHttpHolder {

        /**
         * 1000 * 60 = 60,000 ms, or one minute, used for both the connect and read timeouts.
         */
        private static final int TIME_OUT = 1000 * 60;
        /**
         * Static builder that addInterceptor mutates; it is called only while OK_HTTP_CLIENT is
         * initialized, so each interceptor is added once.
         */
        private static final OkHttpClient.Builder BUILDER = new OkHttpClient.Builder();
        public static OkHttpClient OK_HTTP_CLIENT = addInterceptor()
                .connectTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
                .readTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true)
                .build();


        private static OkHttpClient.Builder addInterceptor() {
            //添加log拦截器，分开正式环境和测试环境，发布时不携带log
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            httpLoggingInterceptor.setLevel(Configuration.LOGCAT
                    ? HttpLoggingInterceptor.Level.BODY
                    : HttpLoggingInterceptor.Level.NONE);

            //添加
            BUILDER.addInterceptor(httpLoggingInterceptor);
            // Application interceptors run in the order they are added, so logging sees each
            // request before TokenInterceptor does.
            BUILDER.addInterceptor(new TokenInterceptor());
            return BUILDER;
        }
    }
}
