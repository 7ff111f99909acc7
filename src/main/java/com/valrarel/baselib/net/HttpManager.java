/*
 * Lazily builds one shared Retrofit client for the main gateway and hands out typed API proxies
 * from it. The private constructor assembles an OkHttpClient with the interceptors from
 * Interceptors, 60-second connect and read timeouts and retry on connection failure, then wraps it
 * in Retrofit with FastJson conversion and RxJava 3 call adapters. Callers go through getInstance
 * before getApi.
 */
package com.valrarel.baselib.net;

import android.util.Log;

import com.valrarel.baselib.net.network.FastJsonConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

public class HttpManager {
    private Retrofit retrofit;
    private OkHttpClient okHttpClient;
    private static volatile HttpManager httpService;
    private static Class<?> clientApi;

    /**
     * Double-checked creation; httpService is volatile, so no thread sees a half-built manager.
     */
    public static HttpManager getInstance(){
        if (httpService == null) {
            synchronized(HttpManager.class) {
                if (httpService == null) {
                    httpService = new HttpManager();
                }
            }
        }
        return httpService;
    }

    /**
     * The base URL comes from the gateway.baseUrl system property with a built-in default;
     * Retrofit rejects a value that does not end in a slash, and relative paths such as user/login
     * are appended to it.
     */
    private HttpManager(){
        Interceptors interceptors = new Interceptors();
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        // Interceptors are added in the list's order, which is the order OkHttp runs them on each
        // request.
        for (Interceptor interceptor : interceptors.getInterceptors()){
            builder.addInterceptor(interceptor);
        }
        okHttpClient = builder
                .retryOnConnectionFailure(true)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        //创建Retrofit实例
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("gateway.baseUrl", "https://prod-ipaas.example/"))
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    private static void logOkHttp(String message){
        Log.e("OKHttp-----", "OKHttp-----"+message);
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /**
     * Returns the instance without creating it, so it is null until getInstance has run once.
     */
    public static HttpManager getHttpService() {
        return httpService;
    }

    /**
     * 得到接口方法数据
     * @param aClass
     * @param <S>
     * @return
     */
    public <S>  S getApi(Class<S> aClass){
        // Creates a new proxy on each call.
        return retrofit.create(aClass);
    }
}
