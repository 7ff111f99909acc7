/*
 * Runs the attendance screens end to end against the server from AppTestBase, seeding and reading
 * its "punches" and "resign" tables directly. Each test clicks a view, uses startedBy to collect
 * the intent the screen launched, and builds the next activity from that intent. await polls until
 * asynchronous replies have reached views or adapters. The public static helpers startedBy,
 * dataOf, holderView and clickRow are imported by AuditTest too.
 */
package com.zalsabex.gateway.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.haibin.calendarview.CalendarView;
import com.valrarel.baselib.common.widget.dialogfragment.CommonDialog;
import com.zalsabex.gateway.AppTestBase;
import com.zalsabex.gateway.R;
import com.zalsabex.gateway.attendance.bean.DailyAttendanceBean;
import com.zalsabex.gateway.attendance.ui.AttendanceActivity;
import com.zalsabex.gateway.attendance.ui.CheckRecordDetailDasActivity;
import com.zalsabex.gateway.attendance.ui.CheckRecordDetailListActivity;
import com.zalsabex.gateway.attendance.ui.CheckinRecordActivity;
import com.zalsabex.gateway.attendance.ui.ReCheckActivity;
import com.zalsabex.gateway.attendance.ui.TakePhotoActivity;
import com.zalsabex.gateway.home.bean.NormalBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class AttendanceTest extends AppTestBase {
    /**
     * ISO yyyy-MM-dd string; JUnit builds a new instance per test, so each test takes the date
     * when it starts.
     */
    private final String today = LocalDate.now().toString();

    /**
     * Emptying both tables keeps earlier tests' rows out of the counts and out of index-0 lookups
     * such as getJSONObject(0).
     */
    @Before
    public void clearPunches() {
        server().store().table("punches").clear();
        server().store().table("resign").clear();
        signIn("1001");
    }

    @Test
    public void photoClockInShowsItsTimeOnTheDailyScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<AttendanceActivity> screen = Robolectric.buildActivity(AttendanceActivity.class).setup();
        AttendanceActivity daily = screen.get();
        // The name field only gets the seeded user's name after the server replies, so this wait
        // gates the rest of the test.
        await(() -> daily.binding.tvName.getText().toString().equals("张三"));
        assertEquals("城南项目", daily.binding.tvProjectName.getText().toString());
        daily.binding.include.normalRight.performClick();
        // startedBy pops the intent, so taking this one here leaves the photo screen's launch as
        // the next one returned.
        assertEquals(CheckinRecordActivity.class.getName(), startedBy(daily).getComponent().getClassName());

        daily.binding.btCheckOn.performClick();
        Intent opened = startedBy(daily);
        assertEquals(TakePhotoActivity.class.getName(), opened.getComponent().getClassName());
        // A default of -1 tells a missing extra apart from the expected 0.
        assertEquals(0, opened.getIntExtra("type", -1));
        TakePhotoActivity photo = Robolectric.buildActivity(TakePhotoActivity.class, opened).setup().get();
        photo.findViewById(R.id.bt_submit).performClick();
        // Submitting is asynchronous; the photo screen finishing marks the upload and punch as
        // done before the toast and store are read.
        await(photo::isFinishing);
        assertEquals("打卡成功~", ShadowToast.getTextOfLatestToast());

        // Index 0 is the only punch, since setup emptied the table.
        JSONObject punch = server().store().table("punches").getJSONObject(0);
        assertEquals("GOWORK", punch.getString("punchType"));
        // punchPicture holds a full URL; cutting off the server's base URL leaves the key the
        // store files the bytes under.
        byte[] stored = server().store().file(punch.getString("punchPicture").substring(server().baseUrl().length()));
        Bitmap uploaded = BitmapFactory.decodeByteArray(stored, 0, stored.length);
        // Decoding the stored bytes pins the uploaded image's width at 960 px.
        assertEquals(960, uploaded.getWidth());
        // punchTime has the form "yyyy-MM-dd HH:mm:ss"; substring(11) drops the 10-character date
        // and its space, leaving the clock time the daily screen shows.
        String time = punch.getString("punchTime").substring(11);
        await(() -> daily.binding.tvWorkUpTime.getText().toString().equals(time));
        assertEquals(View.VISIBLE, daily.binding.tvWorkUpAddress.getVisibility());
        assertEquals("城南项目", daily.binding.tvWorkUpAddress.getText().toString());
        assertEquals("下班 未打卡", daily.binding.tvWorkOffTime.getText().toString());
        screen.destroy();
        // After destroy, the binding's attendance object must no longer be registered with
        // EventBus.
        assertFalse(EventBus.getDefault().isRegistered(daily.binding.getAttendance()));
    }

    @Test
    public void monthCountsFollowStoredPunchesAndARowOpensItsDays() {
        // One morning punch plus one approved re-sign for the evening; the asserted counts follow
        // from these two entries: 1 in rows 0, 3, 4 and 6, and 0 in row 5.
        punch("GOWORK", "09:30:00");
        JSONObject approvedReSign = new JSONObject();
        approvedReSign.put("applyId", "R1");
        approvedReSign.put("userId", "1001");
        approvedReSign.put("projectId", "2001");
        approvedReSign.put("shift", "OURWORK");
        approvedReSign.put("retDay", today);
        approvedReSign.put("punchTime", today + " 17:00:00");
        // "同意" is the approved state; AuditTest's approval writes the same value.
        approvedReSign.put("auditState", "同意");
        server().store().table("resign").add(approvedReSign);
        CheckinRecordActivity record = Robolectric.buildActivity(CheckinRecordActivity.class).setup().get();
        RecyclerView rows = record.findViewById(R.id.rv_record);
        // Waiting for nine rows avoids reading the adapter's empty list from before the reply.
        await(() -> dataOf(rows).size() == 9);
        List<NormalBean> counts = dataOf(rows);
        assertEquals("出勤天数", counts.get(0).name);
        assertEquals("1天", counts.get(0).date);
        assertEquals("1天", counts.get(3).date);
        assertEquals("1天", counts.get(4).date);
        assertEquals("1天", counts.get(6).date);
        assertEquals("0天", counts.get(5).date);

        clickRow(rows, 3);
        Intent days = startedBy(record);
        assertEquals(CheckRecordDetailDasActivity.class.getName(), days.getComponent().getClassName());
        assertEquals("迟到", days.getStringExtra("title"));
        assertEquals(1, days.getIntExtra("type", 0));
        // Unchecked cast; the extra is a serialized list of NormalBean whose first name is the
        // day's date.
        assertEquals(today, ((List<NormalBean>) days.getSerializableExtra("bean")).get(0).name);

        // Each click's intent is collected with startedBy right away, so the two launches are not
        // mixed up.
        record.findViewById(R.id.tv_want_reprint).performClick();
        assertEquals(ReCheckActivity.class.getName(), startedBy(record).getComponent().getClassName());
        record.findViewById(R.id.tv_want_checking).performClick();
        Intent checking = startedBy(record);
        assertEquals(today, checking.getStringExtra("date"));
        assertTrue(checking.getBooleanExtra("show_calendar", false));
    }

    @Test
    public void nameListOpensTheTappedDayOrReturnsTheTappedBean() {
        // names(1) builds a one-bean list named today; with type 1, tapping a row opens that day's
        // punches.
        Activity dayList = Robolectric.buildActivity(CheckRecordDetailDasActivity.class, names(1)).setup().get();
        clickRow(dayList.findViewById(R.id.rv_list), 0);
        Intent day = startedBy(dayList);
        assertEquals(CheckRecordDetailListActivity.class.getName(), day.getComponent().getClassName());
        assertEquals(today, day.getStringExtra("date"));
        // A default of true makes the check fail if the extra is missing.
        assertFalse(day.getBooleanExtra("show_calendar", true));

        Activity picker = Robolectric.buildActivity(CheckRecordDetailDasActivity.class, names(2)).setup().get();
        clickRow(picker.findViewById(R.id.rv_list), 0);
        // With type 2, tapping a row returns the tapped bean with result code 102 and finishes the
        // screen instead of opening another.
        assertTrue(picker.isFinishing());
        assertEquals(102, shadowOf(picker).getResultCode());
        assertEquals(today, ((NormalBean) shadowOf(picker).getResultIntent().getSerializableExtra("bean")).name);

        // putExtra with the same key replaces the list that names(1) set, so the screen starts
        // with no beans.
        Activity empty = Robolectric.buildActivity(CheckRecordDetailDasActivity.class,
                names(1).putExtra("bean", new ArrayList<NormalBean>())).setup().get();
        // Id 0 makes holderView return the whole item view; here that is the empty view, whose
        // first child holds the message.
        ViewGroup emptyView = holderView(empty.findViewById(R.id.rv_list), 0, 0);
        assertEquals("暂无数据", ((TextView) emptyView.getChildAt(0)).getText().toString());
    }

    @Test
    public void dayPunchesListRowsCalendarPicksAnotherDayAndPhotoOpensViewer() {
        // The asserted states for rows 0 and 1 are derived from these two times, so changing
        // either time can change them.
        punch("GOWORK", "08:50:00");
        punch("OURWORK", "17:30:00");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckRecordDetailListActivity.class)
                .putExtra("date", today).putExtra("show_calendar", true);
        CheckRecordDetailListActivity detail = Robolectric.buildActivity(CheckRecordDetailListActivity.class, intent).setup().get();
        RecyclerView rows = detail.findViewById(R.id.recyclerView);
        await(() -> dataOf(rows).size() == 2);
        List<DailyAttendanceBean> punches = dataOf(rows);
        assertEquals("08:50:00", punches.get(0).punchTime);
        assertEquals("正常", punches.get(0).state);
        assertEquals("早退", punches.get(1).state);
        // Row 1 is the 17:30 punch; holderView lays the list out first so its holder exists.
        TextView pattern = holderView(rows, 1, R.id.tv_print_record_pattern);
        assertEquals("下班打卡", pattern.getText().toString());

        holderView(rows, 1, R.id.img_picture_paizhao).performClick();
        // The viewer opens over both punches' photos at index 1, the tapped row.
        ViewPager viewer = findPager(ShadowDialog.getLatestDialog());
        assertEquals(2, viewer.getAdapter().getCount());
        assertEquals(1, viewer.getCurrentItem());

        CalendarView calendar = detail.findViewById(R.id.calendarView);
        assertEquals(View.VISIBLE, calendar.getVisibility());
        LocalDate yesterday = LocalDate.now().minusDays(1);
        // No punches exist for yesterday, so once the screen reloads for that date the list
        // empties and the date label follows.
        calendar.scrollToCalendar(yesterday.getYear(), yesterday.getMonthValue(), yesterday.getDayOfMonth());
        await(() -> dataOf(rows).isEmpty());
        assertEquals(yesterday.toString(), ((TextView) detail.findViewById(R.id.tv_date)).getText().toString());

        // The same intent is reused; only show_calendar changes and the date stays today.
        intent.putExtra("show_calendar", false);
        Activity plain = Robolectric.buildActivity(CheckRecordDetailListActivity.class, intent).setup().get();
        assertEquals(View.GONE, plain.findViewById(R.id.calendarView).getVisibility());
        assertEquals(View.GONE, plain.findViewById(R.id.tv_date).getVisibility());
    }

    @Test
    public void reSignAsksForShiftDateAndTimeInTurnThenFiles() {
        // Submitting before each field is filled checks the order of the checks: shift, then date,
        // then time, each with its own toast.
        ReCheckActivity recheck = Robolectric.buildActivity(ReCheckActivity.class).setup().get();
        // When no bindings are pending, data binding has written the user's name into its field.
        await(() -> !recheck.binding.hasPendingBindings());
        assertEquals("张三", recheck.binding.etInputUser.getText().toString());
        recheck.binding.btnSubmit.performClick();
        assertEquals("请选择班次", ShadowToast.getTextOfLatestToast());

        recheck.binding.etInputBanci.performClick();
        // The lambda cannot assign a local variable, so the found fragment is handed out through
        // an AtomicReference.
        AtomicReference<DialogFragment> shifts = new AtomicReference<>();
        await(() -> {
            shifts.set((DialogFragment) recheck.getSupportFragmentManager().findFragmentByTag(CommonDialog.class.getName()));
            // The fragment exists before its view is created, so both are awaited before its list
            // is read.
            return shifts.get() != null && shifts.get().getView() != null;
        });
        // Row 0 of the shift list is the clock-in shift, stored as GOWORK further down.
        clickRow(shifts.get().getView().findViewById(R.id.rv_dialog), 0);
        assertEquals("上班打卡", recheck.binding.etInputBanci.getText().toString());
        recheck.binding.btnSubmit.performClick();
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());

        recheck.binding.etChooseMonth.performClick();
        // Accepts the picker's preset value; for the date that is today, as the next assertion
        // shows.
        confirmPicker();
        assertEquals(today, recheck.binding.etChooseMonth.getText().toString());
        recheck.binding.btnSubmit.performClick();
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());

        recheck.binding.etChooseTime.performClick();
        confirmPicker();
        recheck.binding.btnSubmit.performClick();
        // Finishing marks the end of the request before the toast and the stored application are
        // checked.
        await(recheck::isFinishing);
        assertEquals("补签成功~", ShadowToast.getTextOfLatestToast());
        JSONObject application = server().store().table("resign").getJSONObject(0);
        assertEquals("GOWORK", application.getString("shift"));
        assertEquals(today, application.getString("retDay"));
        // A new application is stored with "申请中", the pending state AuditTest also seeds.
        assertEquals("申请中", application.getString("auditState"));
    }

    @Test
    public void reSignOfAPunchedShiftShowsTheServerMessageAndStays() {
        // A clock-in punch already stored today makes the server refuse a re-sign of the same
        // shift.
        punch("GOWORK", "08:55:00");
        ReCheckActivity recheck = Robolectric.buildActivity(ReCheckActivity.class).setup().get();
        await(() -> !recheck.binding.hasPendingBindings());
        recheck.binding.etInputBanci.performClick();
        await(() -> recheck.getSupportFragmentManager().findFragmentByTag(CommonDialog.class.getName()) != null);
        DialogFragment shifts = (DialogFragment) recheck.getSupportFragmentManager().findFragmentByTag(CommonDialog.class.getName());
        await(() -> shifts.getView() != null);
        clickRow(shifts.getView().findViewById(R.id.rv_dialog), 0);
        recheck.binding.etChooseMonth.performClick();
        confirmPicker();
        recheck.binding.etChooseTime.performClick();
        confirmPicker();
        recheck.binding.btnSubmit.performClick();
        // The screen stays open here, so the wait is on the toast text instead of on finishing.
        await(() -> "该班次已打卡，无需补签".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(recheck.isFinishing());
        assertTrue(server().store().table("resign").isEmpty());
    }

    /**
     * Stores a punch for user 1001 on project 2001 at today's date and the given HH:mm:ss.
     */
    private void punch(String type, String time) {
        JSONObject punch = new JSONObject();
        punch.put("userId", "1001");
        punch.put("projectId", "2001");
        punch.put("day", today);
        punch.put("punchType", type);
        punch.put("punchTime", today + " " + time);
        punch.put("punchAddress", "城南项目");
        punch.put("punchPicture", server().baseUrl() + "files/none.jpg");
        server().store().table("punches").add(punch);
    }

    /**
     * The type extra chooses what a row tap does: 1 opens the day, 2 returns the bean.
     */
    private Intent names(int type) {
        ArrayList<NormalBean> list = new ArrayList<>();
        NormalBean bean = new NormalBean();
        bean.name = today;
        list.add(bean);
        return new Intent(RuntimeEnvironment.getApplication(), CheckRecordDetailDasActivity.class)
                .putExtra("title", "迟到").putExtra("bean", list).putExtra("type", type);
    }

    /**
     * button1 is the platform id of the positive button; the latest dialog has to be the picker,
     * so this must directly follow the click that opens it.
     */
    private static void confirmPicker() {
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(android.R.id.button1).performClick();
    }

    /**
     * Finds the pager by position: it must be the first child of the dialog's content frame, or
     * the cast fails.
     */
    private static ViewPager findPager(Dialog dialog) {
        View content = dialog.findViewById(android.R.id.content);
        return (ViewPager) ((ViewGroup) content).getChildAt(0);
    }

    /**
     * Polls because a launch can follow an asynchronous reply; getNextStartedActivity removes what
     * it returns, so calls must follow the order of launches.
     */
    public static Intent startedBy(Activity activity) {
        AtomicReference<Intent> next = new AtomicReference<>();
        await(() -> {
            next.set(shadowOf(activity).getNextStartedActivity());
            return next.get() != null;
        });
        return next.get();
    }

    /**
     * T is not checked; a mismatch with the adapter's item type only fails later, when an element
     * is cast.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> dataOf(RecyclerView list) {
        return ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    /**
     * A fixed 480x2000 layout makes RecyclerView bind the rows that fit; a row beyond that height
     * has no holder and fails the assertion.
     */
    public static <V extends View> V holderView(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return id == 0 ? (V) holder.itemView : holder.itemView.findViewById(id);
    }

    public static void clickRow(RecyclerView list, int position) {
        holderView(list, position, 0).performClick();
        // Idling the main looper runs work the click posted, such as a launch or finish, before
        // the caller checks the result.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
