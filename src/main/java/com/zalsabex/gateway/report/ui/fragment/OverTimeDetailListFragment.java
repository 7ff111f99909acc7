/*
 * Shows one month's overtime records for a single audit state as a pull-to-refresh list. The
 * constructor stores type, date and overtime kind in the arguments, initView reads them back, and
 * the list is only built when onFirstUserVisible calls initview. getWorkTypeData picks the
 * time-based or piece-based request by overtime_type. Both requests send the same queryDate and
 * auditState and hand the parsed OverTimeBean rows to one shared adapter, whose item click opens
 * the audit detail for that record.
 */
package com.zalsabex.gateway.report.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalsabex.gateway.R;
import com.zalsabex.gateway.databinding.LayoutNormalListBinding;
import com.zalsabex.gateway.report.ReportHttpClientApi;
import com.zalsabex.gateway.report.adapter.OverTimeListAdapter;
import com.zalsabex.gateway.report.bean.OverTimeBean;
import com.zalsabex.gateway.webview.utils.IntentUtils;
import com.zalsabex.gateway.webview.utils.PhoneModelUtils;
import com.zalsabex.gateway.widget.view.ListEmptyView;
import com.valrarel.baselib.base.BaseFragment;
import com.valrarel.baselib.common.utils.RxUtil;
import com.valrarel.baselib.common.widget.loading.LoadingUtil;
import com.valrarel.baselib.net.BaseDataSubscriber;
import com.valrarel.baselib.net.HttpManager;

import java.util.List;
import java.util.Map;

public class OverTimeDetailListFragment extends BaseFragment {

    public LayoutNormalListBinding binding;//数据绑定对象
    private int overtime_type;//1计时，其他计件
    private String type;
    private String date;
    /**
     * Set to the hosting activity in initView and only used to build the request parameter map.
     */
    private Context mContext;
    /**
     * Holds the rows parsed from the last reply with code "0"; each successful load replaces it
     * whole.
     */
    private List<OverTimeBean> dataList;
    private OverTimeListAdapter dataAdapter;//列表adapter

    /** Used when the system restores the page; its values come back from the arguments. */
    public OverTimeDetailListFragment() {
    }

    /**
     * type is sent as "auditState" and date as "queryDate" on every request; overtimeType becomes
     * overtime_type and also goes to the adapter and to the detail screen. All three are kept in
     * the arguments too, for a restored page.
     */
    public OverTimeDetailListFragment(String type, String date, int overtimeType) {
        this.type = type;
        this.date = date;
        this.overtime_type = overtimeType;
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("date", date);
        args.putInt("overtime_type", overtimeType);
        setArguments(args);
    }


    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_normal_list, container, false);
        // Reading the values back from the arguments, not relying on the fields, keeps them after
        // the system recreates the page through the empty constructor, where the fields start
        // unset.
        type = requireArguments().getString("type");
        date = requireArguments().getString("date");
        overtime_type = requireArguments().getInt("overtime_type");
        mContext = getActivity();
        return binding.getRoot();
    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        // List setup and the first request wait until BaseFragment reports the page as first
        // visible, not when the view is inflated.
        initview();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initview() {
        initRecyclerview();
        initListener();
    }


    private void initRecyclerview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);//线性布局
        binding.rvList.setLayoutManager(linearLayoutManager);
        // overtime_type tells the adapter which kind of row it shows; the same overtime_type and 0
        // are passed to startAuditDetail on item click.
        dataAdapter = new OverTimeListAdapter(R.layout.item_overtime_list, overtime_type, 0);
        binding.rvList.setAdapter(dataAdapter);
        dataAdapter.setEmptyView(ListEmptyView.EmptyView(activity, ""));
        // The clicked record is looked up in the adapter's current data, so after a reload a
        // position refers to the newly loaded rows.
        dataAdapter.setOnItemClickListener((adapter, view, position) ->
                IntentUtils.startAuditDetail(activity, dataAdapter.getData().get(position), overtime_type, 0));
        dataAdapter.setList(dataList);
        // The first load starts only after the adapter exists, because both reply handlers write
        // into dataAdapter.
        getWorkTypeData();
    }

    private void initListener() {
        binding.smartLayout.setEnableRefresh(true);//是否启用下拉刷新
        binding.smartLayout.setOnRefreshListener(refreshLayout -> {
            // The pull indicator closes at once instead of when the reply arrives; the loading
            // overlay shown by the request covers the wait.
            binding.smartLayout.finishRefresh();
            getWorkTypeData();
        });
    }

    private void getWorkTypeData() {
        // Only the value 1 chooses the time-based request; any other value, such as 2, goes to the
        // piece-based one.
        if (overtime_type == 1) {
            getTimeAttendanceDetail();
        } else {
            getNumAttendanceDetail();
        }
    }

    public void getTimeAttendanceDetail() {
        // The overlay is hidden in onDataNext before the reply is parsed, whatever code the reply
        // carries.
        LoadingUtil.showLoading(this);
        // PhoneModelUtils.getMap supplies the base parameters, and the month and audit state are
        // added to them.
        Map<String, Object> map = PhoneModelUtils.getMap(mContext);
        map.put("queryDate", date);
        map.put("auditState", type);
        HttpManager.getInstance().getApi(ReportHttpClientApi.class)
                .getTimeAttendanceDetail(map)
                .compose(RxUtil.bindLifecycleAndApplySchedulers(this))
                .subscribe(new BaseDataSubscriber<String>(httpErrorHandlerImp) {
                    @Override
                    public void onDataNext(String result) {
                        Log.i("report", "worktime==" + result);
                        LoadingUtil.hideLoading(OverTimeDetailListFragment.this);
                        JSONObject data = (JSONObject) JSON.parse(result);
                        // Only code "0" updates the list; any other code leaves the rows that are
                        // already on screen.
                        if (data.getString("code").equals("0")) {
                            // Time-based replies carry their rows under data.workOverTimes.
                            JSONArray jsonArray = data.getJSONObject("data").getJSONArray("workOverTimes");
                            // Re-serializing the array and parsing it as OverTimeBean gives typed
                            // rows; setList replaces the adapter data, so a reload shows exactly
                            // that reply's rows.
                            dataList = JSONObject.parseArray(jsonArray.toString(), OverTimeBean.class);
                            dataAdapter.setList(dataList);
                        }
                    }
                });
    }

    public void getNumAttendanceDetail() {
        LoadingUtil.showLoading(this);
        Map<String, Object> map = PhoneModelUtils.getMap(mContext);
        map.put("queryDate", date);
        map.put("auditState", type);
        HttpManager.getInstance().getApi(ReportHttpClientApi.class)
                .getNumAttendanceDetail(map)
                .compose(RxUtil.bindLifecycleAndApplySchedulers(this))
                .subscribe(new BaseDataSubscriber<String>(httpErrorHandlerImp) {
                    @Override
                    public void onDataNext(String result) {
                        Log.i("report", "worknum==" + result);
                        LoadingUtil.hideLoading(OverTimeDetailListFragment.this);
                        JSONObject data = (JSONObject) JSON.parse(result);
                        if (data.getString("code").equals("0")) {
                            // Piece-based replies carry the same OverTimeBean rows under
                            // data.everyPiece; everything else matches getTimeAttendanceDetail.
                            JSONArray jsonArray = data.getJSONObject("data").getJSONArray("everyPiece");
                            dataList = JSONObject.parseArray(jsonArray.toString(), OverTimeBean.class);
                            dataAdapter.setList(dataList);
                        }
                    }
                });

    }
}
