/*
 * Retrofit interface for the attendance endpoints. Each method posts a map to a fixed relative
 * path and emits the raw response text as an RxJava Observable of String, which callers parse with
 * fastjson themselves. Callers get an instance from HttpManager.getApi and usually build the map
 * from PhoneModelUtils.getMap plus their own keys.
 */
package com.zalsabex.gateway.attendance;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface AttendanceHttpClientApi {
    /**
     * 日常考勤列表
     */
    @POST("api/project/attendDetail/dailyList")
    Observable<String> dailyList(@Body Map<String, Object> map);

    /**
     * 打卡详情
     */
    @POST("api/project/attendDetail/dailyDetail")
    Observable<String> checkDetail(@Body Map<String, Object> map);

    /**
     * 打卡详情
     */
    @POST("api/project/attendDetail/dailyDetailList")
    Observable<String> dailyDetailList(@Body Map<String, Object> map);

    /**
     * 打卡
     */
    @POST("api/project/attenIn/addAttence")
    Observable<String> addAttendance(@Body Map<String, Object> map);

    /**
     * Unlike the other methods, this one sends the map as form-encoded fields to a url the caller
     * supplies, instead of as a request body to a fixed path.
     */
    @FormUrlEncoded
    @POST
    Observable<String> uploadFile(@FieldMap Map<String, Object> params, @Url String url);

    /**
     * 补签
     */
    @POST("api/project/attenIn/retAttence")
    Observable<String> retAttendance(@Body Map<String, Object> map);

    /**
     * 视频列表
     */
    @POST("api/project/camera/getList")
    Observable<String> videoList(@Body Map<String, Object> map);
}
