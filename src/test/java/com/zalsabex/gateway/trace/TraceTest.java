/*
 * Robolectric tests for location tracking, covering TraceActivity's start and stop toggle, a
 * time-range track query for a chosen worker, fence-exit alarms stored on the server, cleanup of
 * old fences when tracking starts, and push notification delivery. Fixes are fed through the
 * shadow LocationManager, and the main looper is idled so their callbacks run before the next
 * step. TraceGatherState's static flags show whether the service and gathering run; tracking()
 * waits for both to turn on. Every test that starts tracking clicks the toggle again at the end
 * and waits for the service to stop, because those flags outlive the test.
 */
package com.zalsabex.gateway.trace;

import static com.zalsabex.gateway.attendance.AttendanceTest.clickRow;
import static com.zalsabex.gateway.report.ReportTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.util.Log;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.trace.LBSTraceClient;
import com.baidu.trace.api.fence.CreateFenceRequest;
import com.baidu.trace.api.fence.FenceListRequest;
import com.baidu.trace.api.fence.FenceListResponse;
import com.baidu.trace.api.fence.OnFenceListener;
import com.baidu.trace.model.CoordType;
import com.baidu.trace.model.PushMessage;
import com.orhanobut.hawk.Hawk;
import com.zalsabex.gateway.AppTestBase;
import com.zalsabex.gateway.R;
import com.zalsabex.gateway.attendance.ui.CheckRecordDetailDasActivity;
import com.zalsabex.gateway.trace.ui.QueryTraceActivity;
import com.zalsabex.gateway.trace.ui.TraceActivity;
import com.zalsabex.gateway.trace.view.TraceGatherState;
import com.zalsabex.gateway.trace.view.TraceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import stubserver.ReportRoutes;

@RunWith(RobolectricTestRunner.class)
public class TraceTest extends AppTestBase {
    /**
     * Set in the setup method to yesterday at 10:00, so all injected fixes and picked times fall
     * inside one past day.
     */
    private final Calendar day = Calendar.getInstance();

    @Before
    public void agree() {
        signIn("1001");
        Hawk.put("first_protocol", true);
        // Fine location is granted up front, so the trace screen does not stop for a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        day.add(Calendar.DATE, -1);
        day.set(Calendar.HOUR_OF_DAY, 10);
        day.set(Calendar.MINUTE, 0);
    }

    @Test
    public void trackGatheredWhileTheServiceRanIsDrawnForTheWorkersRange() {
        TextView toggle = tracking();
        long ten = day.getTimeInMillis();
        locate(ten, 31.230, 121.470);
        // The fixes land at 10:00, 10:10 (at 0, 0), 10:20 and 15:00; the 9:00 to 12:00 query below
        // draws only the 10:00 and 10:20 points.
        locate(ten + 600_000, 0, 0);
        locate(ten + 1_200_000, 31.231, 121.471);
        locate(ten + 18_000_000, 31.232, 121.472);
        toggle.performClick();
        await(() -> !TraceGatherState.isStartService && !TraceGatherState.isStartGather);
        assertEquals("开始追踪", toggle.getText().toString());
        // This 10:30 fix is inside the window but arrives after tracking stopped, and it is not
        // part of the drawn line.
        locate(ten + 1_800_000, 31.233, 121.473);

        // Type 2 opens the map in query mode, and it immediately starts QueryTraceActivity for a
        // result.
        TraceActivity map = Robolectric.buildActivity(TraceActivity.class, type(2)).setup().get();
        Intent ask = shadowOf(map).getNextStartedActivityForResult().intent;
        QueryTraceActivity query = Robolectric.buildActivity(QueryTraceActivity.class, ask).setup().get();
        AtomicReference<Intent> names = new AtomicReference<>();
        // The worker list loads asynchronously, so the name field is clicked again until the
        // started intent carries a bean.
        await(() -> {
            query.findViewById(R.id.tv_name).performClick();
            names.set(shadowOf(query).getNextStartedActivity());
            return names.get().getSerializableExtra("bean") != null;
        });
        Activity picker = Robolectric.buildActivity(CheckRecordDetailDasActivity.class, names.get()).setup().get();
        clickRow(picker.findViewById(R.id.rv_list), 0);
        // The picker's result is handed back under code 102, the code the query screen expects.
        shadowOf(query).receiveResult(names.get(), 102, shadowOf(picker).getResultIntent());
        // One is added to Calendar.MONTH because the picker's month wheel is one-based.
        int[] date = {day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DATE)};
        pick(query, R.id.tv_start_date, date[0], date[1], date[2], 9, 0);
        pick(query, R.id.tv_end_date, date[0], date[1], date[2], 12, 0);
        query.findViewById(R.id.normal_right).performClick();
        assertEquals(102, shadowOf(query).getResultCode());

        // Delivering the query result to the map screen makes it fetch and draw the track.
        shadowOf(map).receiveResult(ask, 102, shadowOf(query).getResultIntent());
        BaiduMap baiduMap = ((MapView) map.findViewById(R.id.map_view)).getMap();
        await(() -> baiduMap.getOverlays().size() == 1);
        List<LatLng> line = ((PolylineOptions) baiduMap.getOverlays().get(0)).getPoints();
        // Two points make up the line: 31.230 and 31.231.
        assertEquals(2, line.size());
        assertEquals(31.231, line.get(1).latitude, 1e-9);
        assertEquals("张三", ((TextView) map.findViewById(R.id.normal_title)).getText().toString());
    }

    @Test
    public void rangeOver24HoursIsRefused() {
        QueryTraceActivity query = Robolectric.buildActivity(QueryTraceActivity.class).setup().get();
        query.findViewById(R.id.normal_right).performClick();
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        // The start is two days ago at 9:00:59 and the end yesterday at 9:01:00, so the range is
        // 24 h 0 min 1 s, one second too long.
        day.add(Calendar.DATE, -1);
        pick(query, R.id.tv_start_date, day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DATE), 9, 0, 59);
        day.add(Calendar.DATE, 1);
        int[] date = {day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DATE)};
        pick(query, R.id.tv_end_date, date[0], date[1], date[2], 9, 1, 0);
        assertEquals("查询时间需小于24小时", ShadowToast.getTextOfLatestToast());
        // A refused end time is cleared from the field.
        assertEquals("", ((TextView) query.findViewById(R.id.tv_end_date)).getText().toString());
        // An end of 9:00 is accepted, so the next submit fails on the missing worker instead.
        pick(query, R.id.tv_end_date, date[0], date[1], date[2], 9, 0);
        query.findViewById(R.id.normal_right).performClick();
        assertEquals("请选择要查询的人员", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingTheFenceSendsOneAlarmPerExitAndAFailedOneIsOnlyLogged() {
        JSONArray alarms = server().store().table("alarms");
        // The table is emptied so the alarm counts below start at zero.
        alarms.clear();
        TextView toggle = tracking();
        long time = day.getTimeInMillis();
        locate(time, 31.23, 121.47);
        // Moving from 31.23 to 31.30 leaves the fence and stores one alarm.
        locate(time + 60_000, 31.30, 121.47);
        await(() -> alarms.size() == 1);
        // A further fix outside adds nothing; only re-entering at 31.23 and leaving again adds the
        // second alarm.
        locate(time + 120_000, 31.31, 121.47);
        locate(time + 180_000, 31.23, 121.47);
        locate(time + 240_000, 31.30, 121.47);
        await(() -> alarms.size() == 2);
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        // The push route now throws, so the next exit's alarm request fails.
        server().route("api/project/trajectory/pushJPush", request -> {
            throw new IllegalStateException("server down");
        });
        locate(time + 300_000, 31.23, 121.47);
        locate(time + 360_000, 31.30, 121.47);
        // The wait ends once the failure is either caught by the RxJava handler or logged as an
        // error under tag "trace".
        await(() -> !crashes.isEmpty() || ShadowLog.getLogsForTag("trace").stream().anyMatch(log -> log.type == Log.ERROR));
        new ReportRoutes().register(server());
        RxJavaPlugins.reset();
        // The failed alarm must be logged, not reach the RxJava error handler.
        assertEquals(new ArrayList<>(), crashes);
        toggle.performClick();
        await(() -> !TraceGatherState.isStartService);
        JSONObject alarm = alarms.getJSONObject(0);
        // The alarm names worker 1001, foreman 1002 and the message 离开围栏.
        assertEquals("1001", alarm.getString("userBo"));
        assertEquals("1002", alarm.getString("foremanId"));
        assertEquals("离开围栏", alarm.getString("msg"));
    }

    @Test
    public void startingWithAHundredFencesDeletesThemAllButRemakesTheProjectsOwn() {
        // A separate client seeds the fences before tracking starts.
        LBSTraceClient client = new TraceManager().getClient();
        AtomicReference<FenceListResponse> listed = new AtomicReference<>();
        OnFenceListener listener = listingInto(listed);
        for (int i = 0; i < 100; i++) {
            // 100 polygon fences go to service 11 for entity 1001; only the first is named after
            // the current PROJECT_ID, the rest 旧围栏1 to 旧围栏99.
            client.createFence(CreateFenceRequest.buildServerPolygonRequest(11, 0, i == 0 ? Hawk.get("PROJECT_ID") : "旧围栏" + i,
                    "1001", new ArrayList<>(), 100, CoordType.bd09ll), listener);
        }
        TextView toggle = tracking();
        FenceListRequest fences = FenceListRequest.buildServerRequest(11, 0, "1001", null, CoordType.bd09ll, 0, 0);
        // The list is queried again and the looper idled until the listener's last response holds
        // no old fence.
        await(() -> {
            client.queryFenceList(fences, listener);
            shadowOf(Looper.getMainLooper()).idle();
            return !JSON.toJSONString(listed.get()).contains("旧围栏");
        });
        assertEquals(1, listed.get().getSize());
        // Exactly one fence is left, named after the project.
        assertEquals(Hawk.get("PROJECT_ID"), listed.get().getFenceInfos().get(0).getPolygonFence().getFenceName());
        toggle.performClick();
        await(() -> !TraceGatherState.isStartService);
    }

    @Test
    public void aProjectWithoutAFenceGetsNoneAndAPushWithoutAnAlarmIsIgnored() {
        signIn("1002");
        // With ELECTRONIC_FENCE removed from Hawk, the project has no fence to create.
        Hawk.delete("ELECTRONIC_FENCE");
        LBSTraceClient client = new TraceManager().getClient();
        AtomicReference<FenceListResponse> listed = new AtomicReference<>();
        OnFenceListener listener = listingInto(listed);
        FenceListRequest fences = FenceListRequest.buildServerRequest(11, 0, "1002", null, CoordType.bd09ll, 0, 0);
        TextView toggle = tracking();
        client.queryFenceList(fences, listener);
        await(() -> listed.get() != null);
        // Starting to track user 1002 created no fence.
        assertEquals(0, listed.get().getSize());

        // A push whose message is null is passed straight to the listener and must not throw.
        new TraceManager().mTraceListener.onPushCallback((byte) 0x01, new PushMessage(null));
        toggle.performClick();
        await(() -> !TraceGatherState.isStartService);
    }

    @Test
    public void pushedNotificationReachesTheReceiver() {
        NotificationMessage message = new NotificationMessage();
        message.notificationTitle = "张三离开围栏";
        // deliverNotification returns true once the notification is handed on.
        assertTrue(JPushInterface.deliverNotification(RuntimeEnvironment.getApplication(), message));
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the receiver has written an error-level entry under tag "receiver".
        assertTrue(ShadowLog.getLogsForTag("receiver").stream().anyMatch(log -> log.type == Log.ERROR));
    }

    /** A fence listener that keeps the last fence list it is given. */
    private static OnFenceListener listingInto(AtomicReference<FenceListResponse> listed) {
        // The dynamic proxy answers every OnFenceListener method, keeps a FenceListResponse
        // argument, ignores the rest and returns null.
        return (OnFenceListener) Proxy.newProxyInstance(TraceTest.class.getClassLoader(),
                new Class<?>[] {OnFenceListener.class}, (proxy, method, args) -> {
                    if (args != null && args[0] instanceof FenceListResponse) {
                        listed.set((FenceListResponse) args[0]);
                    }
                    return null;
                });
    }

    private TextView tracking() {
        // Type 1 opens the screen in tracking mode, where tv_trace starts and stops gathering.
        TraceActivity tracking = Robolectric.buildActivity(TraceActivity.class, type(1)).setup().get();
        TextView toggle = tracking.findViewById(R.id.tv_trace);
        toggle.performClick();
        // Both static flags must be on before fixes are injected, or the fixes would arrive before
        // gathering starts.
        await(() -> TraceGatherState.isStartService && TraceGatherState.isStartGather);
        assertEquals("停止追踪", toggle.getText().toString());
        return toggle;
    }

    private static Intent type(int type) {
        return new Intent(RuntimeEnvironment.getApplication(), TraceActivity.class).putExtra("type", type);
    }

    private static void locate(long time, double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(time);
        // The elapsed-realtime stamp is the fix time in milliseconds times 1,000,000, so it rises
        // in step with time.
        location.setElapsedRealtimeNanos(time * 1_000_000);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(location);
        // Idling the main looper delivers the simulated fix to the registered listeners before the
        // method returns.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
