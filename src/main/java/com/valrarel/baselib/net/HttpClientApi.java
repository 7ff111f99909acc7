/*
 * Retrofit endpoint declarations, resolved against the base URL of whichever manager's Retrofit
 * builds the proxy; POST bodies are maps serialized by the configured converter, and most replies
 * come back as String.
 */
package com.valrarel.baselib.net;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface HttpClientApi {


    @POST("user/login")
    Observable<String> login(@Body Map<String,Object> map);

    @POST("user/registered")
    Observable<String> register(@Body Map<String,Object> map);

    @POST("user/newPassword")
    Observable<String> changePas(@Body Map<String,Object> map);

    @POST("message/getPhoneCaptcha")
    Observable<String> getPhoneCode(@Body Map<String,Object> map);

    @GET("weather_mini?citykey=101180101")
    Observable<String> getWeatherData();

    /**
     * Returns the undecoded ResponseBody rather than a String, so the caller reads the raw
     * response bytes itself.
     */
    @GET("message/getCaptcha")
    Observable<ResponseBody> getPicCode(@Query(value = "uuid") String  uuid);

    @POST("message/validateCaptcha")
    Observable<String> validatePicCode(@Body Map<String,Object> map);

    @POST("logistics/getAll")
    Observable<String> getCityData(@Body Map<String,Object> map);

    /**
     * Retrofit URL-encodes the filename before substituting it into the path, so a slash in it
     * becomes %2F instead of a new path segment.
     */
    @POST("file/{filename}")
    Observable<String> registKWenFile(@Path(value = "filename") String filename, @Body Map<String,Object> map);
}
