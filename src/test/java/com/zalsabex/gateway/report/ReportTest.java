/*
 * Robolectric tests for overtime (timed) and piece-count reports. They cover the apply forms, the
 * earnings calendar screen, the per-month detail list with its review-state tabs, and the review
 * screen, all checked against the rows in server().store(). pick drives the date and time picker
 * dialogs by setting the NumberPicker wheels in view-tree order and pressing the positive button.
 * It is public because TraceTest uses it too. events counts the matching EventBus TagEvents
 * received while the review test is registered as a subscriber.
 */
package com.zalsabex.gateway.report;

import static com.zalsabex.gateway.attendance.AttendanceTest.clickRow;
import static com.zalsabex.gateway.attendance.AttendanceTest.dataOf;
import static com.zalsabex.gateway.attendance.AttendanceTest.holderView;
import static com.zalsabex.gateway.attendance.AttendanceTest.startedBy;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalsabex.gateway.AppTestBase;
import com.zalsabex.gateway.R;
import com.zalsabex.gateway.attendance.utils.SimpleDateFormatUtils;
import com.zalsabex.gateway.home.adapter.ViewPagerFragmentAdapter;
import com.zalsabex.gateway.report.bean.OverTimeBean;
import com.zalsabex.gateway.report.ui.ApplyWorkNumActivity;
import com.zalsabex.gateway.report.ui.ApplyWorkTimeActivity;
import com.zalsabex.gateway.report.ui.OverTimeDetailListActivity;
import com.zalsabex.gateway.report.ui.OvertimeDetailActivity;
import com.zalsabex.gateway.report.ui.ReportEarningsActivity;
import com.zalsabex.gateway.report.ui.fragment.OverTimeDetailListFragment;
import com.valrarel.baselib.common.utils.TagEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReportTest extends AppTestBase {
    /**
     * JUnit creates a fresh instance for each test method, so this count starts at zero in every
     * test.
     */
    private int events;

    @Test
    public void timedReportIsPricedAndShownUnderReviewAndInItsMonth() {
        signIn("1001");
        ApplyWorkTimeActivity apply = Robolectric.buildActivity(ApplyWorkTimeActivity.class).setup().get();
        // Wheels are set in tree order as year, month and day; month 3 is shown as March, as the
        // "3月" label below confirms.
        pick(apply, R.id.tv_overtime_date, 2021, 3, 15);
        // The -1 values keep the date wheels unchanged and set only hour 18 and minute 0.
        pick(apply, R.id.tv_start_date, -1, -1, -1, 18, 0);
        pick(apply, R.id.tv_end_date, -1, -1, -1, 20, 30);
        // 18:00 to 20:30 is 2.5 hours, and 100.00 / 2.5 gives 40.00 per hour; the amount appears
        // once the calculation comes back.
        await(() -> "100.00".equals(text(apply, R.id.tv_overtime_earnings)));
        apply.findViewById(R.id.bt_submit).performClick();
        await(apply::isFinishing);
        assertEquals("提交成功,请等待审核~", ShadowToast.getTextOfLatestToast());

        ReportEarningsActivity report = Robolectric.buildActivity(ReportEarningsActivity.class).setup().get();
        // Selecting the calendar day makes the screen show that day's earnings.
        report.binding.calendarView.scrollToCalendar(2021, 3, 15);
        await(() -> "100.00".equals(report.binding.tvEarnings.getText().toString()));
        assertEquals("3月加班时长(小时)：2.5", report.binding.tvMonthTime.getText().toString());
        report.binding.tvDetail.performClick();
        Intent listIntent = startedBy(report);
        // The detail list is opened for the month of the selected day, in yyyy-MM form.
        assertEquals("2021-03", listIntent.getStringExtra("date"));

        ActivityController<OverTimeDetailListActivity> listScreen =
                Robolectric.buildActivity(OverTimeDetailListActivity.class, listIntent).setup();
        OverTimeDetailListActivity list = listScreen.get();
        // Page 1 holds the records under review; selecting it makes the pager create it.
        list.binding.viewPager.setCurrentItem(1);
        OverTimeDetailListFragment tab = (OverTimeDetailListFragment) ((ViewPagerFragmentAdapter) list.binding.viewPager
                .getAdapter()).getItem(1);
        RecyclerView inReview = tab.binding.rvList;
        await(() -> dataOf(inReview).size() == 1);
        assertEquals("审核中", ((TextView) holderView(inReview, 0, R.id.tv_state)).getText().toString());
        clickRow(inReview, 0);
        // The detail screen is built from the intent that the row click started on the list
        // screen.
        OvertimeDetailActivity detail = Robolectric.buildActivity(OvertimeDetailActivity.class, startedBy(list)).setup().get();
        assertEquals("加班时长：2.5", text(detail, R.id.tv_time_length));
        // In this view of a record under review, the edit controls are hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_edit).getVisibility());

        JSONArray timing = server().store().table("timing");
        // Cloning the newest timing row with a fresh applyId yields a second record in the same
        // state, which the pull refresh must pick up.
        JSONObject again = (JSONObject) timing.getJSONObject(timing.size() - 1).clone();
        again.put("applyId", server().store().nextId());
        timing.add(again);
        tab.binding.smartLayout.autoRefresh();
        await(() -> dataOf(inReview).size() == 2);

        // a recreated screen restores the page with its day and state
        listScreen.recreate();
        // pageOf is called with the new activity instance, because recreate() replaced it.
        OverTimeDetailListFragment restored = pageOf(listScreen.get(), listScreen.get().binding.viewPager, 1);
        // binding stays null until the restored page creates its view, so it is checked before the
        // list is read.
        await(() -> restored.binding != null && dataOf(restored.binding.rvList).size() == 2);
    }

    @Test
    public void earningsFollowTheModeAndTheMonthArrows() {
        signIn("1001");
        ReportEarningsActivity report = Robolectric.buildActivity(ReportEarningsActivity.class).setup().get();
        // The piece-count radio button relabels both the report and the detail buttons.
        report.binding.rbWorkNum.performClick();
        assertEquals("计件", report.binding.tvReport.getText().toString());
        assertEquals("计件明细", report.binding.tvDetail.getText().toString());
        // The expected month is computed the same way the left arrow moves: one calendar month
        // back from now.
        Calendar month = Calendar.getInstance();
        month.add(Calendar.MONTH, -1);
        report.findViewById(R.id.iv_left).performClick();
        String previous = SimpleDateFormatUtils.ymFormat(month.getTimeInMillis());
        assertEquals(previous, report.binding.tvYear.getText().toString());
        // Calendar.MONTH is zero-based, so one is added for the label; the expected count for that
        // month is 0.
        await(() -> report.binding.tvMonthTime.getText().toString().equals((month.get(Calendar.MONTH) + 1) + "月计件数量(个)：0"));
        report.binding.tvDetail.performClick();
        Intent list = startedBy(report);
        assertEquals(previous, list.getStringExtra("date"));
        // Piece mode passes type 2 to the detail list.
        assertEquals(2, list.getIntExtra("type", 0));
        report.binding.tvReport.performClick();
        // In piece mode the report button opens the piece-count form.
        assertEquals(ApplyWorkNumActivity.class.getName(), startedBy(report).getComponent().getClassName());
    }

    @Test
    public void pieceReportChecksDateAndCountThenCountsInItsMonth() {
        signIn("1001");
        ApplyWorkNumActivity apply = Robolectric.buildActivity(ApplyWorkNumActivity.class).setup().get();
        // The piece form hides the time fields that the overtime form uses.
        assertEquals(View.GONE, apply.findViewById(R.id.group_time).getVisibility());
        apply.findViewById(R.id.bt_submit).performClick();
        // Validation checks the date first and the count second, each with its own toast.
        assertEquals("请选择计件日期", ShadowToast.getTextOfLatestToast());
        pick(apply, R.id.tv_overtime_date, 2021, 4, 10);
        apply.findViewById(R.id.bt_submit).performClick();
        assertEquals("请输入件数", ShadowToast.getTextOfLatestToast());
        ((TextView) apply.findViewById(R.id.et_nums)).setText("12");
        apply.findViewById(R.id.bt_submit).performClick();
        await(apply::isFinishing);

        ReportEarningsActivity report = Robolectric.buildActivity(ReportEarningsActivity.class).setup().get();
        report.binding.rbWorkNum.performClick();
        report.binding.calendarView.scrollToCalendar(2021, 4, 10);
        // 12 pieces are priced at 30.00, i.e. 2.50 each.
        await(() -> "30.00".equals(report.binding.tvEarnings.getText().toString()));
        assertEquals("4月计件数量(个)：12", report.binding.tvMonthTime.getText().toString());
    }

    @Test
    public void timedReportAsksForEachFieldAndShowsTheServersRefusal() {
        signIn("1001");
        ApplyWorkTimeActivity apply = Robolectric.buildActivity(ApplyWorkTimeActivity.class).setup().get();
        View submit = apply.findViewById(R.id.bt_submit);
        submit.performClick();
        // The overtime form checks in order: date, start time, end time.
        assertEquals("请选择加班日期", ShadowToast.getTextOfLatestToast());
        pick(apply, R.id.tv_overtime_date, 2021, 5, 6);
        submit.performClick();
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        pick(apply, R.id.tv_start_date, -1, -1, -1, 20, 0);
        submit.performClick();
        assertEquals("请选择结束时间", ShadowToast.getTextOfLatestToast());
        // An end time of 19:00, before the 20:00 start, is rejected as soon as it is picked, and
        // no amount is shown.
        pick(apply, R.id.tv_end_date, -1, -1, -1, 19, 0);
        await(() -> "结束时间需晚于开始时间".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(apply, R.id.tv_overtime_earnings));
        submit.performClick();
        // Submitting while the amount is empty is refused with its own toast.
        assertEquals("加班金额未计算,请重新选择时间", ShadowToast.getTextOfLatestToast());

        // an amount of earlier times is not kept once a recalculation fails
        pick(apply, R.id.tv_end_date, -1, -1, -1, 21, 0);
        await(() -> !text(apply, R.id.tv_overtime_earnings).isEmpty());
        // A 19:30 end after a valid 21:00 one must clear the amount computed for 21:00, not keep
        // it.
        pick(apply, R.id.tv_end_date, -1, -1, -1, 19, 30);
        await(() -> "结束时间需晚于开始时间".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(apply, R.id.tv_overtime_earnings));
        submit.performClick();
        assertEquals("加班金额未计算,请重新选择时间", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reviewRefusesAnEmptyReasonThenPassesAndTellsTheLists() {
        // The record is added straight to the timing table: user 1001, 2 hours, 80.00 (40.00 per
        // hour, as above), still 申请中.
        JSONObject record = new JSONObject();
        record.put("applyId", server().store().nextId());
        record.put("userId", "1001");
        record.put("projectId", "2001");
        record.put("name", "张三");
        record.put("date", "2021-06-01");
        record.put("hours", "2");
        record.put("addMoney", "80.00");
        record.put("auditState", "申请中");
        server().store().table("timing").add(record);
        // User 1002 opens the record as its reviewer.
        signIn("1002");
        // Registering the test object routes TagEvents to onTagEvent while the review runs.
        EventBus.getDefault().register(this);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OvertimeDetailActivity.class)
                .putExtra("bean", record.toJavaObject(OverTimeBean.class)).putExtra("type", 1).putExtra("activity_type", 1);
        OvertimeDetailActivity review = Robolectric.buildActivity(OvertimeDetailActivity.class, intent).setup().get();
        // The title is the applicant's name followed by 提交的加班.
        assertEquals("张三提交的加班", text(review, R.id.tv_title));
        review.findViewById(R.id.tv_refuse).performClick();
        Dialog reason = ShadowDialog.getLatestDialog();
        // Confirming with an empty reason is refused and the dialog stays open.
        reason.findViewById(R.id.tv_right).performClick();
        assertEquals("请输入拒绝原因", ShadowToast.getTextOfLatestToast());
        assertTrue(reason.isShowing());
        // The left button closes the reason dialog without refusing the record.
        reason.findViewById(R.id.tv_left).performClick();
        assertFalse(reason.isShowing());
        review.findViewById(R.id.tv_pass).performClick();
        await(review::isFinishing);
        // Unregistering before the assertions means a failure cannot leave the subscriber on the
        // default bus for other tests.
        EventBus.getDefault().unregister(this);
        assertEquals("审核成功~", ShadowToast.getTextOfLatestToast());
        // Exactly one 100803 event was posted during the approval.
        assertEquals(1, events);
        // Reading the local object shows the server's update because that same object is the row
        // in the timing table.
        assertEquals("同意", record.getString("auditState"));
    }

    @Subscribe
    public void onTagEvent(TagEvent<?> event) {
        // Only events carrying data 100803 are counted; any others posted meanwhile are ignored.
        if (event.getData() == 100803) {
            events++;
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the picker behind the view, sets year, month, day, hour, minute, second (-1 keeps one) and confirms. */
    public static void pick(Activity activity, int view, int... values) {
        // Clicking the field opens its picker, which is then read back as the latest dialog.
        activity.findViewById(view).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        // Wheels are collected depth-first in tree order, so values[i] goes to the i-th wheel;
        // extra wheels keep their value.
        collect(picker.getWindow().getDecorView(), wheels);
        for (int i = 0; i < values.length; i++) {
            // A negative value skips its wheel, so a time can be set without touching the date.
            if (values[i] >= 0) {
                wheels.get(i).setValue(values[i]);
            }
        }
        // android.R.id.button1 is the dialog's positive button, which confirms the choice.
        picker.findViewById(android.R.id.button1).performClick();
    }

    private static void collect(View view, List<NumberPicker> wheels) {
        // A NumberPicker's own children are not searched, so each wheel is added once.
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }
}
