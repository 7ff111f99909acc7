/*
 * Wraps one Baidu trace client for a single entity, the stored user id: it starts and stops the
 * track service and point gathering, draws a queried history track on a map, and keeps a polygon
 * fence for the current project. Trace callbacks record the service and gather state in
 * TraceGatherState and, on fence-exit pushes, report the worker through SubmitWorkerTrace. Fence
 * setup is a chain of calls: onFenceOutInListener builds the polygon, queries the entity's fence
 * list, and only the list callback decides whether to delete fences and create the project's
 * fence. startTrace should come before startCollect, since both use the client and listener set up
 * in the constructor.
 */
package com.zalsabex.gateway.trace.view;

import android.app.NotificationManager;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.model.LatLng;
import com.baidu.trace.LBSTraceClient;
import com.baidu.trace.Trace;
import com.baidu.trace.api.fence.AddMonitoredPersonResponse;
import com.baidu.trace.api.fence.CreateFenceRequest;
import com.baidu.trace.api.fence.CreateFenceResponse;
import com.baidu.trace.api.fence.DeleteFenceRequest;
import com.baidu.trace.api.fence.DeleteFenceResponse;
import com.baidu.trace.api.fence.DeleteMonitoredPersonResponse;
import com.baidu.trace.api.fence.FenceInfo;
import com.baidu.trace.api.fence.FenceListRequest;
import com.baidu.trace.api.fence.FenceListResponse;
import com.baidu.trace.api.fence.HistoryAlarmResponse;
import com.baidu.trace.api.fence.ListMonitoredPersonResponse;
import com.baidu.trace.api.fence.MonitoredAction;
import com.baidu.trace.api.fence.MonitoredStatus;
import com.baidu.trace.api.fence.MonitoredStatusByLocationResponse;
import com.baidu.trace.api.fence.MonitoredStatusInfo;
import com.baidu.trace.api.fence.MonitoredStatusResponse;
import com.baidu.trace.api.fence.OnFenceListener;
import com.baidu.trace.api.fence.UpdateFenceResponse;
import com.baidu.trace.api.track.HistoryTrackRequest;
import com.baidu.trace.api.track.HistoryTrackResponse;
import com.baidu.trace.api.track.OnTrackListener;
import com.baidu.trace.api.track.SupplementMode;
import com.baidu.trace.api.track.TrackPoint;
import com.baidu.trace.model.CoordType;
import com.baidu.trace.model.OnTraceListener;
import com.baidu.trace.model.ProcessOption;
import com.baidu.trace.model.PushMessage;
import com.baidu.trace.model.SortType;
import com.baidu.trace.model.TransportMode;
import com.zalsabex.gateway.trace.config.TraceConfig;
import com.zalsabex.gateway.trace.utils.TraceUtil;
import com.zalsabex.gateway.utils.StringUtils;
import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.valrarel.baselib.base.BaseApplication;
import com.valrarel.baselib.common.utils.SpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 轨迹管理
 */
public class TraceManager {
    //轨迹服务客户端
    public LBSTraceClient mTraceClient = null;
    /**
     * Gate for exit reports: true allows the next exit push to report, and an enter push sets it
     * back to true, so a worker is reported once per exit until they are seen entering again.
     */
    private boolean isDone = true;

    /**
     * Cached instance handed out by getManager.
     */
    private static TraceManager manager;
    /**
     * 通知管理类
     */
    private NotificationManager notificationManager;

    /**
     * 通知id
     */
    private int notifyId = 0;
    /*
     *保持运动实体的轨迹服务记录（轨迹服务id 与 设备标识）.
     */
    public Trace mTrace ;

    /**
     * Shared by startTrace, startCollect, stopTrace and stopCollect, so every service and gather
     * result lands in the same callbacks.
     */
    public OnTraceListener mTraceListener;
    /**
     * Assigned each time onFenceOutInListener runs; the list callback passes it on to its own
     * delete and create calls.
     */
    private OnFenceListener mFenceListener;

    /**
     * Builds the Trace for this entity, gets the client and wires the trace listener; if any step
     * throws, the error is printed and the client or listener may be left null.
     */
    public TraceManager(){
        long serviceId = TraceConfig.serviceId;
        // The entity name is the stored user id, and the same id is later sent with exit reports
        // and used as the fence's monitored person.
        String entityName = SpUtil.find("useId");
        mTrace = new Trace(serviceId, entityName);
        try {
            mTraceClient = getClient();
            // Sets the client's two timing intervals to 5 and 10 seconds before any service is
            // started.
            mTraceClient.setInterval(5, 10);
            mTraceListener = new OnTraceListener() {

                /**
                 * 绑定服务回调接口
                 * @param errorNo  状态码
                 * @param message  消息
                 */
                @Override
                public void onBindServiceCallback(int errorNo, String message) {
                }

                // Ignored; nothing in this manager depends on the BOS init result.
                @Override
                public void onInitBOSCallback(int errorNo, String message) {
                }

                /**
                 * 开启服务回调接口
                 * @param errorNo  状态码
                 * @param message  消息
                 */
                @Override
                public void onStartTraceCallback(int errorNo, String message) {
                    Log.i("trace", "trace开启服务" + message);
                    // Set whatever errorNo is, so the flag records that a start reply arrived, not
                    // that it succeeded.
                    TraceGatherState.isStartService = true;
                }

                /**
                 * 停止服务回调接口
                 * @param errorNo  状态码
                 * @param message  消息
                 */
                @Override
                public void onStopTraceCallback(int errorNo, String message) {
                    Log.i("trace", "trace停止服务" + message);
                    // Cleared on any stop reply, again without checking errorNo.
                    TraceGatherState.isStartService = false;
                }

                /**
                 * 开启采集回调接口
                 * @param errorNo  状态码
                 * @param message  消息
                 */
                @Override
                public void onStartGatherCallback(int errorNo, String message) {
                    Log.i("trace", "trace开启采集" + message);
                    // Like the service flag, this is set on any reply to startGather.
                    TraceGatherState.isStartGather = true;
                }

                /**
                 * 停止采集回调接口
                 * @param errorNo  状态码
                 * @param message  消息
                 */
                @Override
                public void onStopGatherCallback(int errorNo, String message) {
                    // Other code can read this flag to see that gathering has ended.
                    TraceGatherState.isStartGather = false;
                }

                /**
                 *轨迹服务推送接口（用于接收服务端推送消息，如围栏报警信息等）
                 */
                @Override
                public void onPushCallback(byte messageNo, PushMessage message) {
                    // Only alarms whose fence name equals the stored PROJECT_ID are handled, so
                    // alarms from other fences of the same entity are ignored, and so are pushes
                    // that carry no fence alarm.
                    if(message.getFenceAlarmPushInfo() != null && message.getFenceAlarmPushInfo().getFenceName().equals(Hawk.get("PROJECT_ID"))) {
                        // Re-arms the exit report so the next exit counts again.
                        if(message.getFenceAlarmPushInfo().getMonitoredAction() == MonitoredAction.enter){
                            isDone = true;
                        }else if(message.getFenceAlarmPushInfo().getMonitoredAction() == MonitoredAction.exit){
                            // Created for every exit push, even when the gate below blocks the
                            // report.
                            SubmitWorkerTrace submitWorkerTrace = new SubmitWorkerTrace();
                            // 离开围栏时上报，最多上报10次
                            if(isDone && httpNum <10){
                                isDone = false;
                                httpNum++;
                                // Uses the entityName captured when the constructor ran, not a
                                // freshly read id.
                                submitWorkerTrace.workerOutFence(entityName);
                            }
                        }
                    }
                }
            };
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 获取
     */

    public   LBSTraceClient getClient(){
        if (mTraceClient == null) {
            {
                // The privacy consent flag must be passed to the SDK before the client is
                // constructed; without a stored "first_protocol" value it is false.
                LBSTraceClient.setAgreePrivacy(BaseApplication.getContext(), Hawk.get("first_protocol",false));
                try {
                    // If construction throws, the error is printed and mTraceClient stays null.
                    mTraceClient = new LBSTraceClient(BaseApplication.getContext());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return mTraceClient;
    }

    /**
     * An instance method, so one TraceManager must already exist before the cached one can be
     * fetched.
     */
    public TraceManager getManager(){
        // One manager is shared: the first call creates it and every later call returns it.
        if (null == manager) {
            manager = new TraceManager();
        }
        return manager;
    }

    public void startTrace(){
        // The reply arrives in onStartTraceCallback, which sets TraceGatherState.isStartService.
        mTraceClient.startTrace(mTrace,mTraceListener);
    }

    public void startCollect(){
        // Gathering runs inside the service started by startTrace, so call this after it; the
        // reply sets isStartGather.
        mTraceClient.startGather(mTraceListener);
    }



    //停止轨迹服务
    public void stopTrace(){
        // Uses the same Trace and listener, so onStopTraceCallback clears the service flag.
        mTraceClient.stopTrace(mTrace,mTraceListener);
    }

    public void stopCollect(){
        // The reply clears isStartGather.
        mTraceClient.stopGather(mTraceListener);
    }
    /**
     * 查询轨迹
     */
    public void queryTrace(BaiduMap mBaiduMap,String entityName,String startTime,String endTime){
        // The request runs asynchronously and the map is drawn in the callback; any parse or
        // client error is printed and nothing is drawn.
        try {
            mTraceClient =  getClient();
            long serviceId = TraceConfig.serviceId;
            // The first argument is the request tag; the entity is the one passed in, not this
            // manager's own.
            HistoryTrackRequest historyTrackRequest = new HistoryTrackRequest(1, serviceId, entityName);

            // Times arrive as millisecond strings and are sent in seconds, for example "1500000"
            // becomes 1500000 / 1000 = 1500; a non-numeric string throws and is caught below.
            long startTimes = Long.parseLong(startTime);
            long endTimes = Long.parseLong(endTime);
            historyTrackRequest.setStartTime(startTimes / 1000);
            historyTrackRequest.setEndTime(endTimes / 1000);

            // Asks for processed points so the options below take effect.
            historyTrackRequest.setProcessed(true);

            // 纠偏选项
            ProcessOption processOption = new ProcessOption();
            processOption.setNeedDenoise(true);
            processOption.setNeedVacuate(true);
            processOption.setNeedMapMatch(true);
            // Denoising, thinning and road matching are tuned for walking, matching the walking
            // mileage compensation below.
            processOption.setTransportMode(TransportMode.walking);
            historyTrackRequest.setProcessOption(processOption);

            // 里程补偿方式
            historyTrackRequest.setSupplementMode(SupplementMode.walking);

            OnTrackListener onTrackListener = new OnTrackListener() {

                /**
                 * 历史轨迹回调
                 * @param response 历史轨迹响应
                 */
                @Override
                public void onHistoryTrackCallback(HistoryTrackResponse response) {
                    Log.i("trace", "traceback====" + response.getTrackPoints());
                    int total = response.getTotal();
                    List<LatLng> locationList = new ArrayList<>();
                    // A nonzero status is an error, so its message is shown and the list stays
                    // empty.
                    if (0 != response.getStatus()) {
                        ToastUtils.show("结果为：" + response.getMessage());
                    } else if (0 == total) {
                        ToastUtils.show("未查询到历史轨迹");
                    } else {
                        List<TrackPoint> pointList = response.getTrackPoints();
                        // The loop only runs when points are present, so a null list just leaves
                        // nothing to draw.
                        if (null != pointList) {
                            for (TrackPoint trackPoint : pointList) {
                                // Points at the zero coordinate are dropped, and the rest are
                                // converted to map LatLng before drawing.
                                if (!TraceUtil.isZeroPoint(trackPoint.getLocation().getLatitude(), trackPoint.getLocation().getLongitude())) {
                                    locationList.add(TraceUtil.convertTrace2Map(trackPoint.getLocation()));
                                }
                            }
                        }
                    }
                    // Runs in every branch, so an error or empty result still calls
                    // drawHistoryTrack, with an empty list.
                    TraceUtil util = new TraceUtil();
                    util.drawHistoryTrack(mBaiduMap, locationList, SortType.asc);
                }
            };

            mTraceClient.queryHistoryTrack(historyTrackRequest, onTrackListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Number of fence-exit reports sent so far; it is used with isDone in onPushCallback.
     */
    private int httpNum = 0;

    /**
     * 电子围栏进出
     */
    public void onFenceOutInListener(){
        // Creates the project's polygon fence only after checking the entity's current fence list,
        // so the create request is built first and used later from the callback.
        long serviceId = TraceConfig.serviceId;
        String fenceName = (String) Hawk.get("PROJECT_ID");
        String monitoredPerson = SpUtil.find("useId");
        List<com.baidu.trace.model.LatLng> pointList = new ArrayList<>();
        try {
            // The stored fence is split on "|", escaped because the split pattern is a regex, into
            // four "lat,lng" corners, for example "1.5,2.5|1.5,3.5|2.5,3.5|2.5,2.5"; fewer than
            // four parts, or non-numeric values, throw and end setup.
            String[] array= StringUtils.getSubList(Hawk.get("ELECTRONIC_FENCE", ""),"\\|");
            // 添加多边形的顶点
            pointList.add(new com.baidu.trace.model.LatLng(Double.parseDouble(StringUtils.getSubList(array[0],",")[0]), Double.parseDouble(StringUtils.getSubList(array[0],",")[1])));
            pointList.add(new com.baidu.trace.model.LatLng(Double.parseDouble(StringUtils.getSubList(array[1],",")[0]), Double.parseDouble(StringUtils.getSubList(array[1],",")[1])));
            pointList.add(new com.baidu.trace.model.LatLng(Double.parseDouble(StringUtils.getSubList(array[2],",")[0]), Double.parseDouble(StringUtils.getSubList(array[2],",")[1])));
            pointList.add(new com.baidu.trace.model.LatLng(Double.parseDouble(StringUtils.getSubList(array[3],",")[0]), Double.parseDouble(StringUtils.getSubList(array[3],",")[1])));
        } catch (Exception e) {
            // Without the project's four corners there is no fence to create.
            e.printStackTrace();
            return;
        }

        // 创建多边形围栏请求实例
        final CreateFenceRequest request = CreateFenceRequest.buildServerPolygonRequest(11,
                serviceId, fenceName, monitoredPerson, pointList, 100, CoordType.bd09ll);

        // 多边形围栏服务监听器
        mFenceListener = new OnFenceListener() {

            /**
             * 查询围栏列表回调
             * @param response 围栏列表响应
             */
            @Override
            public void onFenceListCallback(FenceListResponse response) {
                // The whole response is serialised to JSON, and the same text is searched for the
                // fence name below.
                Log.i("trace", "trace===" + JSON.toJSONString(response));
                // The number of fences in this response drives both the delete and the create
                // decisions.
                int count = response.getSize();
                // When this entity already has 100 or more fences, every listed fence is deleted
                // with one request per fence id, the project's own included, so the project's
                // fence is then created again.
                if (count >= 100) {
                    // Sends one delete request per listed fence; deletes and the create below are
                    // all issued without waiting for any reply.
                    List<FenceInfo> cpList = response.getFenceInfos();
                    for (FenceInfo cp : cpList) {
                        List<Long> fenceIds = new ArrayList<>();
                        fenceIds.add(cp.getPolygonFence().getFenceId());
                        // 创建删除多边形围栏请求实例
                        DeleteFenceRequest request = DeleteFenceRequest.buildServerRequest(11,
                                serviceId, monitoredPerson, fenceIds);
                        mTraceClient.deleteFence(request, mFenceListener);
                    }
                }
                // Creates the fence when the list is empty, was just cleared, or its JSON lacks
                // the project name; the check is a substring test, so a fence named "123" makes
                // the JSON contain "12" and a project "12" would not be created.
                if (count == 0 || count >= 100 || !JSON.toJSONString(response).contains(fenceName)) {
                    // 添加围栏
                    mTraceClient.createFence(request, mFenceListener);
                }
            }

            /**
             * 创建围栏回调
             * @param response 创建围栏响应
             */
            @Override
            public void onCreateFenceCallback(CreateFenceResponse response) {
            }

            /**
             * 更新围栏回调
             * @param response 更新围栏响应
             */
            @Override
            public void onUpdateFenceCallback(UpdateFenceResponse response) {

            }

            /**
             * 删除围栏回调
             * @param response 删除围栏响应
             */
            @Override
            public void onDeleteFenceCallback(DeleteFenceResponse response) {

            }

            /**
             * 添加监控对象回调
             * @param response 添加监控对象响应
             */
            @Override
            public void onAddMonitoredPersonCallback(AddMonitoredPersonResponse response) {

            }

            /**
             * 删除监控对象回调
             * @param response 删除监控对象响应
             */
            @Override
            public void onDeleteMonitoredPersonCallback(DeleteMonitoredPersonResponse response) {

            }

            /**
             * 查询监控对象列表回调接口
             * @param response 查询监控对象列表请求响应
             */
            @Override
            public void onListMonitoredPersonCallback(ListMonitoredPersonResponse response) {

            }

            /**
             * 查询监控对象围栏内外状态回调接口
             * @param response 查询监控对象围栏内外状态请求响应
             */
            @Override
            public void onMonitoredStatusCallback(MonitoredStatusResponse response) {
                // Only the first status entry is read, so an empty list would throw here.
                List<MonitoredStatusInfo> list = response.getMonitoredStatusInfos();
                MonitoredStatus monitoredStatus = list.get(0).getMonitoredStatus();
                // Every case, including unknown, leaves state untouched; the status is read but
                // not acted on.
                switch (monitoredStatus) {
                    case in:
                        break;
                    case out:
                        break;
                    case unknown:
                        break;
                    default:
                        break;
                }
            }

            /**
             * 按位置查询监控对象围栏内外状态回调接口
             * @param response 查询监控对象围栏内外状态请求响应
             */
            @Override
            public void onMonitoredStatusByLocationCallback(MonitoredStatusByLocationResponse response) {

            }

            /**
             * 查询围栏报警状态历史记录回调接口
             * @param response 查询围栏报警状态历史记录响应
             */
            @Override
            public void onHistoryAlarmCallback(HistoryAlarmResponse response) {

            }
        };

        try {
            // Ensures a client exists before querying, since this method can run before or after
            // the constructor's setup.
            mTraceClient = getClient();
            // 创建查询围栏列表请求实例
            FenceListRequest fenceListRequest = FenceListRequest.buildServerRequest(11,
                    serviceId, monitoredPerson, null, CoordType.bd09ll, 0, 0);

            // 查询围栏列表
            mTraceClient.queryFenceList(fenceListRequest, mFenceListener);
        } catch (Exception e) {
            // If the query fails, no fence is created, because creation only happens in
            // onFenceListCallback.
            e.printStackTrace();
        }
    }
}
