/*
 * Monthly attendance summary. On create, it requests dailyDetailList for the current month and
 * project. It turns the returned data object into nine fixed category rows (attendance, rest,
 * absence, late, early leave, missing punch, re-sign, field work and overtime), each with a day
 * count, and lists them with CheckRecordDayListAdapter. Tapping a row opens
 * CheckRecordDetailDasActivity with that category's day strings and type 1, from which a tapped
 * day opens its punches. Two buttons route through onClick, to the re-sign screen and to today's
 * punch details.
 */
package com.zalsabex.gateway.attendance.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalsabex.gateway.R;
import com.zalsabex.gateway.attendance.AttendanceHttpClientApi;
import com.zalsabex.gateway.attendance.adapter.CheckRecordDayListAdapter;
import com.zalsabex.gateway.attendance.utils.SimpleDateFormatUtils;
import com.zalsabex.gateway.databinding.ActivityCheckinRecordBinding;
import com.zalsabex.gateway.home.bean.NormalBean;
import com.zalsabex.gateway.webview.utils.IntentUtils;
import com.zalsabex.gateway.webview.utils.PhoneModelUtils;
import com.orhanobut.hawk.Hawk;
import com.valrarel.baselib.base.BaseActivity;
import com.valrarel.baselib.common.utils.RxUtil;
import com.valrarel.baselib.net.BaseDataSubscriber;
import com.valrarel.baselib.net.HttpManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CheckinRecordActivity extends BaseActivity {
    private ActivityCheckinRecordBinding binding;
    /**
     * Rows in adapter order, rebuilt on each successful response. The row click indexes into this
     * list by position, so it must stay aligned with what the adapter holds.
     */
    private List<NormalBean> dataList;
    private CheckRecordDayListAdapter dataAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_checkin_record);
        binding.include.normalTitle.setText("打卡记录");
        initRecyclerview();
        initListener();

        queryDailyDetailList();
    }

    private void initListener() {
        // The activity itself is the listener, so these clicks arrive in the onClick override
        // below.
        binding.tvWantReprint.setOnClickListener(this);
        binding.tvWantChecking.setOnClickListener(this);
    }

    private void initRecyclerview() {
        // 设置RecyclerView管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.rvRecord.setLayoutManager(layoutManager);

        dataAdapter = new CheckRecordDayListAdapter(R.layout.item_check_record_day_list);
        binding.rvRecord.setAdapter(dataAdapter);

        // The list stays null until the first successful response; before then the adapter has no
        // rows, so there is nothing to tap.
        dataAdapter.setOnItemClickListener((adapter, view, position) -> {
            ArrayList<NormalBean> list_beans = new ArrayList<NormalBean>();
            NormalBean bean ;
            // 无对应天数时 list 为空
            if (dataList.get(position).list != null) {
                // Each day string is wrapped as a NormalBean whose name is that string; the next
                // screen shows it and passes it on as the date.
                for (int i = 0; i < dataList.get(position).list.size(); i++) {
                    bean = new NormalBean();
                    bean.name = dataList.get(position).list.get(i);
                    list_beans.add(bean);
                }
            }
            // Passes the category label as the title and type 1, so a tapped day opens its punch
            // details instead of returning a result.
            IntentUtils.startCheckRecordDetailDas(activity, dataList.get(position).name, list_beans, 1);
        });
    }

    /**
     * 考勤天数查询
     */
    public void queryDailyDetailList() {
        activity.dialogHandlerImp.showDialog();

        Map<String, Object> map = PhoneModelUtils.getMap(activity);
        map.put("projectId", Hawk.get("PROJECT_ID"));
        // Asks for the whole current month, formatted by ymFormat, rather than a single day.
        map.put("queryDate", SimpleDateFormatUtils.ymFormat(System.currentTimeMillis()));
        HttpManager.getInstance().getApi(AttendanceHttpClientApi.class).dailyDetailList(map)
                .compose((RxUtil.bindLifecycleAndApplySchedulers(activity)))
                .subscribe(new BaseDataSubscriber(activity.httpErrorHandlerImp) {
                    @Override
                    public void onDataNext(String o) {
                        Log.i("attendance", "checkDetail==" + o);
                        activity.dialogHandlerImp.dismissDialog();
                        JSONObject object = (JSONObject) JSON.parse(o);

                        // On any non-zero code nothing changes, so after a failed first load the
                        // list stays empty.
                        if (object.getString("code").equals("0")) {
                            JSONObject data = object.getJSONObject("data");
                            NormalBean bean = null;

                            // A fresh list is built each time. Every category follows one pattern:
                            // the count is the length of its JSON array, and the day list is that
                            // array parsed as strings.
                            dataList = new ArrayList<>();
                            bean = new NormalBean();
                            bean.name = "出勤天数";
                            // For example, if attendNumDays holds 12 day strings, date becomes
                            // "12天" and list has 12 items. A missing key gives "0天" and leaves
                            // list null, which the row click treats as no days.
                            bean.date = (data.containsKey("attendNumDays") ? data.getJSONArray("attendNumDays").size() : "0") + "天";
                            if (data.containsKey("attendNumDays"))
                                bean.list = JSON.parseArray(data.getJSONArray("attendNumDays").toString(), String.class);
                            dataList.add(bean);

                            bean = new NormalBean();
                            bean.name = "休息天数";
                            bean.date = (data.containsKey("restNumDays") ? data.getJSONArray("restNumDays").size() : "0") + "天";
                            if (data.containsKey("restNumDays"))
                                bean.list = JSON.parseArray(data.getJSONArray("restNumDays").toString(), String.class);
                            dataList.add(bean);

                            bean = new NormalBean();
                            bean.name = "旷工天数";
                            bean.date = (data.containsKey("absentNumDays") ? data.getJSONArray("absentNumDays").size() : "0") + "天";
                            if (data.containsKey("absentNumDays"))
                                bean.list = JSON.parseArray(data.getJSONArray("absentNumDays").toString(), String.class);
                            dataList.add(bean);

                            bean = new NormalBean();
                            bean.name = "迟到";
                            bean.date = (data.containsKey("lateNumDays") ? data.getJSONArray("lateNumDays").size() : "0") + "天";
                            if (data.containsKey("lateNumDays"))
                                bean.list = JSON.parseArray(data.getJSONArray("lateNumDays").toString(), String.class);
                            dataList.add(bean);

                            bean = new NormalBean();
                            bean.name = "早退";
                            bean.date = (data.containsKey("earlyNumDays") ? data.getJSONArray("earlyNumDays").size() : "0") + "天";
                            if (data.containsKey("earlyNumDays"))
                                bean.list = JSON.parseArray(data.getJSONArray("earlyNumDays").toString(), String.class);
                            dataList.add(bean);

                            bean = new NormalBean();
                            bean.name = "缺卡";
                            bean.date = (data.containsKey("lackNumDays") ? data.getJSONArray("lackNumDays").size() : "0") + "天";
                            if (data.containsKey("lackNumDays"))
                                bean.list = JSON.parseArray(data.getJSONArray("lackNumDays").toString(), String.class);
                            dataList.add(bean);

                            bean = new NormalBean();
                            bean.name = "补签";
                            bean.date = (data.containsKey("retNumDays") ? data.getJSONArray("retNumDays").size() : "0") + "天";
                            if (data.containsKey("retNumDays"))
                                bean.list = JSON.parseArray(data.getJSONArray("retNumDays").toString(), String.class);
                            dataList.add(bean);

                            bean = new NormalBean();
                            bean.name = "外勤";
                            bean.date = (data.containsKey("fieldNumDays") ? data.getJSONArray("fieldNumDays").size() : "0") + "天";
                            if (data.containsKey("fieldNumDays"))
                                bean.list = JSON.parseArray(data.getJSONArray("fieldNumDays").toString(), String.class);
                            dataList.add(bean);

                            bean = new NormalBean();
                            bean.name = "加班";
                            bean.date = (data.containsKey("overNumDays") ? data.getJSONArray("overNumDays").size() : "0") + "天";
                            if (data.containsKey("overNumDays"))
                                bean.list = JSON.parseArray(data.getJSONArray("overNumDays").toString(), String.class);
                            dataList.add(bean);

                            // Rows always appear in this fixed order, whichever keys the server
                            // sent.
                            dataAdapter.setList(dataList);
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_want_reprint:
                // Opens ReCheckActivity, the re-sign (补签) screen.
                startActivity(new Intent(activity, ReCheckActivity.class));
                break;
            case R.id.tv_want_checking:
                // Opens the punch-detail screen for today, passing true as the last argument,
                // where a tap in the day list passes false.
                IntentUtils.startCheckRecordStateList(activity, SimpleDateFormatUtils.ymdFormat(System.currentTimeMillis()), true);
                break;
        }
    }
}
