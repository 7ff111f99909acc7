package com.zalsabex.gateway.report;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @desc  上报相关接口
 */
public interface ReportHttpClientApi {

    /**
     * 添加考勤明细
     */
    @POST("api/project/attenIn/addAttenceDetails")
    Observable<String> addAttenceDetails(@Body Map<String, Object> params);


    /**
     * 审核补卡考勤
     */
    @POST("api/project/attenIn/auditAddAttence")
    Observable<String> auditAddAttence(@Body Map<String, Object> params);


    /**
     * 上报加班
     */
    @POST("api/project/timing/workOverSalary")
    Observable<String> submitWorkTime(@Body Map<String, Object> params);

    /**
     * 计算计时加班金额
     */
    @POST("api/project/timing/timingSalaryMoney")
    Observable<String> calculateOverTimeMoney(@Body Map<String, Object> params);

    /**
     * 查询项目工人列表
     */
    @POST("api/project/ipaas/getPmConstructionWokerList")
    Observable<String> proWorkerList(@Body Map<String, Object> params);

    /**
     * 查询外出打卡列表
     */
    @POST("api/project/device/locationList")
    Observable<String> queryLocationList(@Body Map<String, Object> params);

    /**
     * 记数上报
     */
    @POST("api/project/pieceReckon/pieceCountRegist")
    Observable<String> submitWorkTimeNum(@Body Map<String, Object> params);

    /**
     * 工人出围栏
     */
    @POST("api/project/trajectory/pushJPush")
    Observable<String> workerOutFence(@Body Map<String, Object> params);

    /**
     * 记数考勤审核列表
     */
    @POST("api/project/pieceReckon/getAttendanceDetail")
    Observable<String> getNumAttendanceDetail(@Body Map<String, Object> params);

    /**
     * 计时考勤审核列表
     */
    @POST("api/project/timing/timingSalaryDetail")
    Observable<String> getTimeAttendanceDetail(@Body Map<String, Object> params);

    /**
     * 提交记数工时审核
     */
    @POST("api/project/pieceReckon/pieceCountRegist/audit")
    Observable<String> auditWorkNum(@Body Map<String, Object> params);
    /**
     * 提交工时审核
     */
    @POST("api/project/timing/workOverSalary/audit")
    Observable<String> auditWorkTime(@Body Map<String, Object> params);
}
