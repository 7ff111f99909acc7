/*
 * Declares the Retrofit endpoints of the home module: each method returns an RxJava Observable
 * that emits the response body as a String for the caller to parse, as HomeActivity does with
 * fastjson after checkUpdate. Relative paths resolve against the base URL of the Retrofit instance
 * the interface is created from; methods with an @Url argument go to the address the caller
 * passes. Most requests send a Map as the body, the two upload methods send a prebuilt
 * RequestBody, and the GET methods send none.
 */
package com.zalsabex.gateway.home;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface HomeHttpClientApi {

    /**
     * The query string is fixed in the annotation, so this call takes no arguments.
     */
    @GET("weather_mini?citykey=101180101")
    Observable<String> getWeatherData(
    );

    /**
     * The filename argument fills the {filename} path segment.
     */
    @POST("file/{filename}")
    Observable<String> registKWenFile(
            @Path("filename") String filename,
            @Body Map<String, Object> map);

    @GET
    Observable<String> getPriKey(
            @Url() String url
    );

    /**
     * The Cookie header is set per call from the argument.
     */
    @GET
    Observable<String> tenantId(@Url() String url, @Header("Cookie") String cookie);

    /**
     * 登录（指定地址）
     */
    @POST
    Observable<String> login(@Body Map<String, Object> map, @Url() String url);

    /**
     * sign in
     */
    @POST("api/project/common/login")
    Observable<String> login(@Body Map<String, Object> map);

    /**
     * change password
     */
    @POST("api/project/user/newPassword")
    Observable<String> changePas(@Body Map<String, Object> map);

    /**
     * 获取项目列表
     */
    @POST("api/project/ipaas/getProjectList")
    Observable<String> queryProjectList(@Body Map<String, Object> map);


    /**
     * 用户基本信息
     */
    @GET("api/project/common/obtainUserInfo")
    Observable<String> userInfo(@Query("tokenId") String tokenId);


    /**
     * 更新
     */
    @POST("api/project/appVersion/last")
    Observable<String> checkUpdate(@Body Map<String, Object> map);

    /**
     * 推送配置
     */
    @POST("api/project/trajectory/jPushConfig")
    Observable<String> bindJPush(@Body Map<String, Object> map);

    /**
     * 上传文件
     */
    @POST("api/project/common/upload")
    Observable<String> uploadFile(@Body RequestBody map);

    /**
     * 上传图片
     */
    @POST("common/uploadFile")
    Observable<String> uploadFileOCR(@Body RequestBody map, @Query("fileId") String fileId, @Query("ocrType") String ocrType);

    /**
     * 获取用户权限列表
     */
    @POST("api/project/permission/list")
    Observable<String> getHomeTabPermissionList(@Body Map<String, Object> map);

    /**
     * 销户
     */
    @POST("api/project/common/updateAccountState")
    Observable<String> closeAccount(@Body Map<String, Object> map);

    /**
     * 查询用户信息
     */
    @POST("api/project/common/queryAccount")
    Observable<String> queryAccount(@Body Map<String, Object> map);


}
