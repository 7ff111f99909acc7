/*
 * Singleton twin of HttpManager for a second host: same interceptors, FastJson converter and
 * RxJava 3 adapter, but its own OkHttpClient and a base URL from the gateway.uploadBaseUrl
 * property. The HttpClientApi proxy is built once in the constructor and returned by every getApi
 * call.
 */
package com.valrarel.baselib.net;

import com.valrarel.baselib.net.network.FastJsonConverterFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

public class UploadHttpManager {
    private Retrofit retrofit;
    private OkHttpClient okHttpClient;
    private static volatile UploadHttpManager httpService;
    private static HttpClientApi clientApi;

    public static UploadHttpManager getInstance(){
        if (httpService == null) {
            synchronized(UploadHttpManager.class) {
                if (httpService == null) {
                    httpService = new UploadHttpManager();
                }
            }
        }
        return httpService;
    }

    private UploadHttpManager(){
        Interceptors interceptors = new Interceptors();
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        for (Interceptor interceptor : interceptors.getInterceptors()){
            builder.addInterceptor(interceptor);
        }
        // No timeouts are set, so OkHttp's 10-second connect, read and write defaults apply,
        // unlike the 60 seconds in HttpManager.
        okHttpClient = builder
                .retryOnConnectionFailure(true)
                .build();

        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("gateway.uploadBaseUrl", "http://wthrcdn.etouch.cn/"))
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
        // The proxy comes from this Retrofit, so its relative paths resolve against this manager's
        // base URL, not HttpManager's.
        clientApi = retrofit.create(HttpClientApi.class);
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public HttpClientApi getApi(){
        return clientApi;
    }

    /**
     * Null until getInstance has created the manager.
     */
    public static UploadHttpManager getHttpService() {
        return httpService;
    }
}
