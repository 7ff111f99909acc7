/*
 * Shows the punch records for one day. It asks the dailyList endpoint for the records of the
 * current date and project, and lists them with CheckRecordDetailListAdapter. Tapping a photo
 * opens a full-screen viewer over all of that day's photos. The date first comes from the "date"
 * intent extra and later from taps on the calendar; both paths store it in the shared date field
 * before calling queryDailyList. onCreate sets up the listener and the adapter before initData
 * runs the first query, because the response handler writes into the adapter.
 */
package com.zalsabex.gateway.attendance.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalsabex.gateway.R;
import com.zalsabex.gateway.attendance.AttendanceHttpClientApi;
import com.zalsabex.gateway.attendance.adapter.CheckRecordDetailListAdapter;
import com.zalsabex.gateway.attendance.bean.DailyAttendanceBean;
import com.zalsabex.gateway.attendance.utils.SimpleDateFormatUtils;
import com.zalsabex.gateway.databinding.ActivityCheckRecordStateListBinding;
import com.zalsabex.gateway.webview.utils.PhoneModelUtils;
import com.zalsabex.gateway.widget.view.ListEmptyView;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.orhanobut.hawk.Hawk;
import com.valrarel.baselib.base.BaseActivity;
import com.valrarel.baselib.common.utils.RxUtil;
import com.valrarel.baselib.net.BaseDataSubscriber;
import com.valrarel.baselib.net.HttpManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CheckRecordDetailListActivity extends BaseActivity {
    /**
     * Formats a selected calendar day as zero-padded year-month-day, the same shape that is sent
     * as selTime.
     */
    private SimpleDateFormat sd_ymd = new SimpleDateFormat("yyyy-MM-dd");
    private ActivityCheckRecordStateListBinding binding;
    /**
     * The day being shown. initData and the calendar selection write it, and queryDailyList sends
     * it as selTime.
     */
    private String date;
    private List<DailyAttendanceBean> dataList;
    private CheckRecordDetailListAdapter dataAdapter;
    /**
     * Photo urls in the same order as the adapter rows. The list is rebuilt on each successful
     * response, so the viewer's position index matches the tapped row.
     */
    private List<Object> urlList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_record_state_list);
        binding.include.normalTitle.setText("打卡详情");
        initListener();
        initRecyclerview();
        initData();
    }

    private void initListener() {
        // The label starts at today's date; a calendar selection overwrites it.
        binding.tvDate.setText(SimpleDateFormatUtils.ymdFormat(System.currentTimeMillis()));
        //监听选择回调事件
        binding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // The chosen day becomes the shared date before the query, so the request and the
                // label always agree.
                date = sd_ymd.format(calendar.getTimeInMillis());
                binding.tvDate.setText(date);
                Log.i("calendar", "calendar==" + date);
                // Each selection replaces the list with that day's records.
                queryDailyList();
            }
        });
    }

    private void initData() {
        // Without the show_calendar extra, the calendar is collapsed away and the date label
        // hidden, so the screen only shows the passed-in date.
        if (!getIntent().getBooleanExtra("show_calendar", false)) {
            binding.calendarLayout.expand();
            binding.calendarLayout.hideCalendarView();
            binding.tvDate.setVisibility(View.GONE);
        }

        // A missing extra leaves date null, and that null is then sent as selTime.
        date = getIntent().getStringExtra("date");
        queryDailyList();
    }

    private void initRecyclerview() {
        // 设置RecyclerView管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.recyclerView.setLayoutManager(layoutManager);

        dataAdapter = new CheckRecordDetailListAdapter(R.layout.item_check_record_state_list);
        dataAdapter.setEmptyView(ListEmptyView.EmptyView(activity, ""));
        binding.recyclerView.setAdapter(dataAdapter);

        dataAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
        // The viewer gets the whole url list and the row position. This lines up because urlList
        // and the adapter rows are filled in the same success callback.
        dataAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            new XPopup.Builder(activity)
                    .asImageViewer((ImageView) view, position, urlList, null, new SmartGlideImageLoader())
                    .show();
        });
    }

    public void queryDailyList() {
        dialogHandlerImp.showDialog();

        // Starts from the common request map and adds the day and the project id stored in Hawk
        // under PROJECT_ID.
        Map<String, Object> map = PhoneModelUtils.getMap(activity);
        map.put("selTime", date);
        map.put("projectId", Hawk.get("PROJECT_ID"));
        HttpManager.getInstance().getApi(AttendanceHttpClientApi.class).dailyList(map)
                .compose((RxUtil.bindLifecycleAndApplySchedulers(activity)))
                .subscribe(new BaseDataSubscriber(httpErrorHandlerImp) {
                    @Override
                    public void onDataNext(String o) {
                        Log.i("goods", "dailyList==" + o);
                        dialogHandlerImp.dismissDialog();
                        JSONObject object = (JSONObject) JSON.parse(o);

                        // Only code "0" updates the list; any other code keeps the previous rows
                        // and urlList.
                        if (object.getString("code").equals("0")) {
                            JSONArray jsonArray = object.getJSONArray("data");
                            dataList = JSON.parseArray(jsonArray.toString(), DailyAttendanceBean.class);
                            dataAdapter.setList(dataList);
                            // For example, three records give urls p0, p1 and p2, so tapping the
                            // photo in row 1 opens the viewer at p1.
                            urlList = new ArrayList<>();
                            for (DailyAttendanceBean dailyAttendanceBean : dataList) {
                                urlList.add(dailyAttendanceBean.punchPicture);
                            }
                        }
                    }
                });
    }
}
