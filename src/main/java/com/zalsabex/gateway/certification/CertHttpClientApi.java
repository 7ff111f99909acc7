/*
 * Retrofit service declaration for certification, payment-account and order calls. Every method is
 * a POST to a path relative to the base URL of the Retrofit instance that builds it, and returns
 * the raw response body as a String Observable, leaving parsing to callers. Parameters go in the
 * request body through whatever converter that instance has. Each call takes its own header map,
 * whose values Retrofit turns into strings; a null map, key or value is rejected when the request
 * is built.
 */
package com.zalsabex.gateway.certification;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface CertHttpClientApi {

    @POST("mini-program-party-b/preRealNameAuthentication")
    Observable<String> cert(@Body Map<String, Object> params, @HeaderMap Map<String, Object> headers);

    /**
     * No body is sent; only the headers go with the request.
     */
    @POST("mini-program-party-b/getMyInfo")
    Observable<String> getMyInfo(@HeaderMap Map<String, Object> headers);

    /**
     * Unlike every other path here, this one is not under mini-program-party-b.
     */
    @POST("tencent/getFaceRecognitionInfo")
    Observable<String> getFaceRecognitionInfo(@Body Map<String, Object> params, @HeaderMap Map<String, Object> headers);

    @POST("mini-program-party-b/faceVerifyNotifyForAPP")
    Observable<String> faceVerifyNotifyForAPP(@Body Map<String, Object> params, @HeaderMap Map<String, Object> headers);

    @POST("mini-program-party-b/bindingBankCard")
    Observable<String> bindingBankCard(@Body Map<String, Object> params, @HeaderMap Map<String, Object> headers);

    @POST("mini-program-party-b/bindingAliPay")
    Observable<String> bindingAliPay(@Body Map<String, Object> params, @HeaderMap Map<String, Object> headers);

    @POST("mini-program-party-b/getOrderList")
    Observable<String> getOrderList(@Body Map<String, Object> params, @HeaderMap Map<String, Object> headers);

    /**
     * The method name differs from the getBankList path it calls; like getMyInfo, it sends headers
     * only.
     */
    @POST("mini-program-party-b/getBankList")
    Observable<String> getOpenBankList(@HeaderMap Map<String, Object> headers);

    @POST("mini-program-party-b/unboundBankCard")
    Observable<String> unboundBankCard(@Body Map<String, Object> params, @HeaderMap Map<String, Object> headers);

    @POST("mini-program-party-b/setDefaultBankCard")
    Observable<String> setDefaultBankCard(@Body Map<String, Object> params, @HeaderMap Map<String, Object> headers);

    @POST("mini-program-party-b/openId")
    Observable<String> openId(@Body Map<String, Object> params, @HeaderMap Map<String, Object> headers);

    @POST("mini-program-party-b/getOrderDetail")
    Observable<String> getOrderDetail(@Body Map<String, Object> params, @HeaderMap Map<String, Object> headers);

    @POST("mini-program-party-b/individualOwnedBizAgency")
    Observable<String> individualOwnedBizAgency(@Body Map<String, Object> params, @HeaderMap Map<String, Object> headers);

    @POST("mini-program-party-b/getAllPendingPickupOrderList")
    Observable<String> getAllPendingPickupOrderList(@Body Map<String, Object> params, @HeaderMap Map<String, Object> headers);

    @POST("mini-program-party-b/getAssignmentOrderList")
    Observable<String> getAssignmentOrderList(@Body Map<String, Object> params, @HeaderMap Map<String, Object> headers);

    @POST("mini-program-party-b/applyIndividualOwnedBiz")
    Observable<String> applyIndividualOwnedBiz(@Body Map<String, Object> params, @HeaderMap Map<String, Object> headers);

    /**
     * Headers only, with no request body.
     */
    @POST("mini-program-party-b/getIndividualOwnedBizInfo")
    Observable<String> getIndividualOwnedBizInfo(@HeaderMap Map<String, Object> headers);

    @POST("mini-program-party-b/pickupOrder")
    Observable<String> pickupOrder(@Body Map<String, Object> params, @HeaderMap Map<String, Object> headers);
}
