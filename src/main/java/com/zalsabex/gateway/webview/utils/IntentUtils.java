/*
 * Gathers the app's navigation into one helper per screen. Each helper builds an explicit Intent
 * for the target, stores the extras that screen reads under fixed keys, and starts it. Helpers
 * that take an Activity start for a result, so the caller's onActivityResult hears back.
 * startActivity instead clears the task. The key strings here must match the ones the target
 * activities read, or the extras arrive as null or as defaults.
 */
package com.zalsabex.gateway.webview.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zalsabex.gateway.attendance.ui.AttendanceActivity;
import com.zalsabex.gateway.attendance.ui.CheckRecordDetailDasActivity;
import com.zalsabex.gateway.attendance.ui.CheckRecordDetailListActivity;
import com.zalsabex.gateway.attendance.ui.TakePhotoActivity;
import com.zalsabex.gateway.audit.ui.AuditListActivity;
import com.zalsabex.gateway.certification.bean.BankCardBean;
import com.zalsabex.gateway.certification.ui.BankCardDetailActivity;
import com.zalsabex.gateway.certification.ui.CertificationActivity;
import com.zalsabex.gateway.certification.ui.MyAccountActivity;
import com.zalsabex.gateway.home.bean.NormalBean;
import com.zalsabex.gateway.mine.ui.DevelopeActivity;
import com.zalsabex.gateway.monitor.ui.MonitorVideoActivity;
import com.zalsabex.gateway.monitor.ui.MonitorVideoListActivity;
import com.zalsabex.gateway.order.ui.WorkOrderDetailActivity;
import com.zalsabex.gateway.project.bean.ProjectListBean;
import com.zalsabex.gateway.project.ui.ProjectActivity;
import com.zalsabex.gateway.project.ui.ProjectDetailActivity;
import com.zalsabex.gateway.report.bean.OverTimeBean;
import com.zalsabex.gateway.report.ui.OverTimeDetailListActivity;
import com.zalsabex.gateway.report.ui.OvertimeDetailActivity;
import com.zalsabex.gateway.trace.ui.TraceActivity;
import com.zalsabex.gateway.webview.WebViewActivity;

import java.util.ArrayList;

/**
 * Opens the app's screens with the extras each one reads.
 */
public class IntentUtils {
    // The bank card list checks only the result code.
    private static final int REQUEST_BANK_DETAIL = 100;

    /**
     * "url" and "title" are the keys WebViewActivity reads in onCreate. Neither value is checked
     * here.
     */
    public static void startWebView(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Opens the screen in a new task that replaces the current one, so it also works from the
     * application context (signing out).
     */
    public static void startActivity(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        // NEW_TASK lets a non-activity Context start the screen. Together with CLEAR_TASK it
        // finishes every activity of the existing task first, so the new screen is left alone in
        // its task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static void startProject(Context context) {
        context.startActivity(new Intent(context, ProjectActivity.class));
    }

    public static void startAttendance(Context context) {
        context.startActivity(new Intent(context, AttendanceActivity.class));
    }

    /**
     * @param type 1 tracks the user, 2 queries a worker's track
     */
    public static void startMap(Context context, int type) {
        Intent intent = new Intent(context, TraceActivity.class);
        // The type goes in as an int extra, so the map screen must read it as an int to get 1 or
        // 2.
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void startMonitorList(Context context) {
        context.startActivity(new Intent(context, MonitorVideoListActivity.class));
    }

    public static void startOrderDetail(Context context, String orderId) {
        Intent intent = new Intent(context, WorkOrderDetailActivity.class);
        // The order id travels as a String, not a number.
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    public static void startDevelope(Context context) {
        context.startActivity(new Intent(context, DevelopeActivity.class));
    }

    public static void startMyAccount(Context context) {
        context.startActivity(new Intent(context, MyAccountActivity.class));
    }

    public static void startCert(Context context) {
        context.startActivity(new Intent(context, CertificationActivity.class));
    }

    /**
     * Opens the name list for a result; the request code is the type.
     */
    public static void startCheckRecordDetailDas(Activity activity, String title, ArrayList<NormalBean> list, int type) {
        // type is stored both as an extra and as the request code. The caller therefore tells
        // which list came back by requestCode, and type must be 0 or more for a result to be
        // delivered.
        Intent intent = new Intent(activity, CheckRecordDetailDasActivity.class);
        intent.putExtra("title", title);
        // An ArrayList matches putExtra's Serializable overload, so every NormalBean in it must be
        // serializable when the intent is sent.
        intent.putExtra("bean", list);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, type);
    }

    public static void startCheckRecordStateList(Context context, String date, boolean showCalendar) {
        Intent intent = new Intent(context, CheckRecordDetailListActivity.class);
        intent.putExtra("date", date);
        // The boolean key "show_calendar" must be read with the same spelling by the list screen.
        intent.putExtra("show_calendar", showCalendar);
        context.startActivity(intent);
    }

    /**
     * @param type 0 clocks in, 1 clocks out
     */
    public static void startTakePhotoAttendance(Context context, int type) {
        Intent intent = new Intent(context, TakePhotoActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void startBankDetail(Activity activity, BankCardBean bean) {
        Intent intent = new Intent(activity, BankCardDetailActivity.class);
        intent.putExtra("bean", bean);
        // Any non-negative request code would do here, because a negative one gives no result at
        // all.
        activity.startActivityForResult(intent, REQUEST_BANK_DETAIL);
    }

    public static void startAuditDetail(Context context, OverTimeBean bean, int type, int activityType) {
        // type and "activity_type" are two separate int extras, passed through unchecked.
        Intent intent = new Intent(context, OvertimeDetailActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("type", type);
        intent.putExtra("activity_type", activityType);
        context.startActivity(intent);
    }

    public static void startApplyDetailList(Context context, String date, int type) {
        // The date string is passed on as given; its format is whatever the list screen expects.
        Intent intent = new Intent(context, OverTimeDetailListActivity.class);
        intent.putExtra("date", date);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void startAuditList(Context context, int type) {
        Intent intent = new Intent(context, AuditListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void startProjectDetail(Context context, ProjectListBean bean) {
        Intent intent = new Intent(context, ProjectDetailActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    public static void startMonitorDetail(Context context, String userName, String password, String ip, String port) {
        // The monitor's login, address and port all travel as String extras. The port is a String
        // here, not an int.
        Intent intent = new Intent(context, MonitorVideoActivity.class);
        intent.putExtra("userName", userName);
        intent.putExtra("password", password);
        intent.putExtra("ip", ip);
        intent.putExtra("port", port);
        context.startActivity(intent);
    }
}
