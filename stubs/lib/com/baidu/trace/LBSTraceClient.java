// Stand-in for Baidu's trace SDK (鹰眼) client. Baidu's service can't be had: this client keeps its
// own trace store in the process (the points each entity gathered while its service ran, and the
// server-side fences), gathers from the device's location service, answers history and fence
// requests from that store and pushes a fence alarm when a gathered point crosses a fence's border.
// Callbacks arrive on the main thread.
package com.baidu.trace;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.baidu.trace.api.fence.CreateFenceRequest;
import com.baidu.trace.api.fence.CreateFenceResponse;
import com.baidu.trace.api.fence.DeleteFenceRequest;
import com.baidu.trace.api.fence.DeleteFenceResponse;
import com.baidu.trace.api.fence.FenceAlarmPushInfo;
import com.baidu.trace.api.fence.FenceInfo;
import com.baidu.trace.api.fence.FenceListRequest;
import com.baidu.trace.api.fence.FenceListResponse;
import com.baidu.trace.api.fence.MonitoredAction;
import com.baidu.trace.api.fence.OnFenceListener;
import com.baidu.trace.api.fence.PolygonFence;
import com.baidu.trace.api.track.HistoryTrackRequest;
import com.baidu.trace.api.track.HistoryTrackResponse;
import com.baidu.trace.api.track.OnTrackListener;
import com.baidu.trace.api.track.TrackPoint;
import com.baidu.trace.model.LatLng;
import com.baidu.trace.model.OnTraceListener;
import com.baidu.trace.model.PushMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LBSTraceClient {
    /** Message number of a fence alarm push. */
    private static final byte FENCE_ALARM = 0x03;
    private static final Map<String, List<TrackPoint>> TRACKS = new HashMap<>();
    private static final List<PolygonFence> FENCES = new ArrayList<>();
    private static long nextFenceId = 1;
    private static boolean agreePrivacy;
    /** The running service of this process: its trace and listener, null while stopped. */
    private static Trace runningTrace;
    private static OnTraceListener runningListener;
    private static LocationManager gatherManager;
    private static LocationListener gatherListener;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int gatherInterval = 5;

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
    }

    public LBSTraceClient(Context context) throws Exception {
        if (!agreePrivacy) {
            throw new Exception("privacy not agreed");
        }
        this.context = context.getApplicationContext();
    }

    /**
     * The packInterval argument is ignored here; in Baidu's SDK it sets how often gathered points
     * are packed and uploaded.
     */
    public void setInterval(int gatherInterval, int packInterval) {
        this.gatherInterval = gatherInterval;
    }

    public void startTrace(Trace trace, OnTraceListener listener) {
        runningTrace = trace;
        runningListener = listener;
        // Status 0 is always reported here without contacting any server, unlike Baidu's SDK,
        // which reports the service's own answer.
        handler.post(() -> listener.onStartTraceCallback(0, "成功"));
    }

    public void stopTrace(Trace trace, OnTraceListener listener) {
        stopLocating();
        runningTrace = null;
        runningListener = null;
        handler.post(() -> listener.onStopTraceCallback(0, "成功"));
    }

    public void startGather(OnTraceListener listener) {
        if (runningTrace == null) {
            handler.post(() -> listener.onStartGatherCallback(12002, "服务未开启"));
            return;
        }
        stopLocating();
        gatherManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        gatherListener = LBSTraceClient::gather;
        try {
            gatherManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, gatherInterval * 1000L, 0,
                    gatherListener, Looper.getMainLooper());
        } catch (SecurityException e) {
            gatherListener = null;
            handler.post(() -> listener.onStartGatherCallback(12003, "无定位权限"));
            return;
        }
        handler.post(() -> listener.onStartGatherCallback(0, "成功"));
    }

    public void stopGather(OnTraceListener listener) {
        stopLocating();
        handler.post(() -> listener.onStopGatherCallback(0, "成功"));
    }

    public void queryHistoryTrack(HistoryTrackRequest request, OnTrackListener listener) {
        List<TrackPoint> points = new ArrayList<>();
        List<TrackPoint> track = TRACKS.get(request.entityName);
        if (track != null) {
            for (TrackPoint point : track) {
                if (point.getLocTime() >= request.startTime && point.getLocTime() <= request.endTime) {
                    points.add(point);
                }
            }
        }
        handler.post(() -> listener.onHistoryTrackCallback(new HistoryTrackResponse(0, "成功", points)));
    }

    public void queryFenceList(FenceListRequest request, OnFenceListener listener) {
        List<FenceInfo> fences = new ArrayList<>();
        for (PolygonFence fence : FENCES) {
            if (equal(fence.getMonitoredPerson(), request.monitoredPerson)) {
                fences.add(new FenceInfo(fence));
            }
        }
        handler.post(() -> listener.onFenceListCallback(new FenceListResponse(fences)));
    }

    public void createFence(CreateFenceRequest request, OnFenceListener listener) {
        PolygonFence fence = new PolygonFence(nextFenceId++, request.fenceName, request.monitoredPerson,
                request.vertexes);
        FENCES.add(fence);
        // The fence is kept only in this process and the response carries no fence id or status,
        // unlike Baidu's SDK, which creates the fence on its server and returns the new id.
        handler.post(() -> listener.onCreateFenceCallback(new CreateFenceResponse()));
    }

    public void deleteFence(DeleteFenceRequest request, OnFenceListener listener) {
        FENCES.removeIf(fence -> request.fenceIds.contains(fence.getFenceId()));
        handler.post(() -> listener.onDeleteFenceCallback(new DeleteFenceResponse()));
    }

    private static void stopLocating() {
        if (gatherListener != null) {
            gatherManager.removeUpdates(gatherListener);
            gatherListener = null;
        }
    }

    /** A location fix while gathering: stored for the running entity, then checked against its fences. */
    private static void gather(Location location) {
        if (runningTrace == null) {
            return;
        }
        String entityName = runningTrace.getEntityName();
        LatLng point = new LatLng(location.getLatitude(), location.getLongitude());
        List<TrackPoint> track = TRACKS.get(entityName);
        if (track == null) {
            track = new ArrayList<>();
            TRACKS.put(entityName, track);
        }
        track.add(new TrackPoint(point, location.getTime() / 1000));
        for (PolygonFence fence : FENCES) {
            if (!equal(fence.getMonitoredPerson(), entityName)) {
                continue;
            }
            MonitoredAction action = fence.locate(point.getLatitude(), point.getLongitude());
            if (action != null) {
                runningListener.onPushCallback(FENCE_ALARM,
                        new PushMessage(new FenceAlarmPushInfo(fence.getFenceName(), action)));
            }
        }
    }

    private static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
