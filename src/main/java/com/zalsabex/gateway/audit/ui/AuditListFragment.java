/*
 * Shows one audit category's list of overtime records, fetched from one of three report endpoints
 * chosen by overtime_type, and lets pending records be checked for batch handling. initView
 * inflates the layout, registers for EventBus events and wires the RecyclerView and
 * pull-to-refresh. Data first loads when the fragment is first shown to the user, then again on
 * pull-to-refresh or a 100803 event. Every load goes through getTimeAttendanceDetail, which
 * replaces the adapter's rows with the parsed response. Check toggles and 100804 delete-mode
 * events change flags on the shared OverTimeBean objects, and the checked applyIds are sent back
 * out as a 100805 event.
 */
package com.zalsabex.gateway.audit.ui;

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
import com.zalsabex.gateway.attendance.utils.SimpleDateFormatUtils;
import com.zalsabex.gateway.databinding.LayoutNormalListBinding;
import com.zalsabex.gateway.report.ReportHttpClientApi;
import com.zalsabex.gateway.report.adapter.OverTimeListAdapter;
import com.zalsabex.gateway.report.bean.OverTimeBean;
import com.zalsabex.gateway.webview.utils.IntentUtils;
import com.zalsabex.gateway.webview.utils.PhoneModelUtils;
import com.zalsabex.gateway.widget.view.ListEmptyView;
import com.orhanobut.hawk.Hawk;
import com.valrarel.baselib.base.BaseFragment;
import com.valrarel.baselib.common.utils.RxUtil;
import com.valrarel.baselib.common.utils.TagEvent;
import com.valrarel.baselib.common.widget.loading.LoadingUtil;
import com.valrarel.baselib.net.BaseDataSubscriber;
import com.valrarel.baselib.net.HttpManager;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuditListFragment extends BaseFragment {
    /**
     * Sent to the server as auditState, and compared with 申请中 to decide whether delete mode
     * applies to this list.
     */
    private String type;//审核类别
    public LayoutNormalListBinding binding;
    private OverTimeListAdapter dataAdapter;
    /**
     * Chooses both the endpoint and where the records sit in the response; the constructor, or
     * the arguments of a restored page, always overwrite this default.
     */
    private int overtime_type = 1;//1 加班时长 2 加班件数 3 复核
    /**
     * Taken from a 100804 event's second value; while it is 1, reloads of the 申请中 list mark every
     * record is_visible.
     */
    private int is_edit;//是否编辑状态
    /**
     * Null until the first response with code "0" arrives, which is why onEvent checks it before
     * looping.
     */
    private List<OverTimeBean> dataList;
    private Context mContext;

    /** Used when the system restores the page; its values come back from the arguments. */
    public AuditListFragment() {
    }

    public AuditListFragment(String type, int overtime_type) {
        this.type = type;
        this.overtime_type = overtime_type;
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putInt("overtime_type", overtime_type);
        setArguments(args);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_normal_list, container, false);
        type = requireArguments().getString("type");
        overtime_type = requireArguments().getInt("overtime_type");
        // Registered here and unregistered in onDestroy, so events are handled from view creation
        // until the fragment is destroyed.
        EventBus.getDefault().register(this);
        // Must be set before initview, because the empty view and the request parameters both read
        // it.
        mContext = getActivity();
        initview();
        return binding.getRoot();
    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        //显示数据
        initData();
    }

    private void initData() {
        //获取可选列表
        getWorkTypeData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TagEvent event) {
        int data = event.getData();
        // 100803 reloads the list; 100804 switches delete mode, but only for the 申请中 category.
        if (data == 100803) {//刷新工种信息
            getWorkTypeData();
        } else if (data == 100804) {//删除模式
            if (type.equals("申请中")) {
                is_edit = event.getData2();
                if (dataList != null) {
                    for (OverTimeBean bean : dataList) {
                        // Flips each flag instead of setting it from is_edit, so every 100804
                        // event inverts whatever state the rows are in.
                        bean.is_visible = !bean.is_visible;
                    }
                    dataAdapter.notifyItemRangeChanged(0, dataList.size());
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initview() {//初始化具体布局
        // 初始化rc
        initRecyclerview();
        initListener();
    }

    private void initRecyclerview() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.rvList.setLayoutManager(layoutManager);
        // 创建Adapter
        dataAdapter = new OverTimeListAdapter(R.layout.item_overtime_list, overtime_type, 1);
        dataAdapter.setEmptyView(ListEmptyView.EmptyView(mContext, ""));
        binding.rvList.setAdapter(dataAdapter);
        //点击跳转详情
        dataAdapter.setOnItemClickListener((adapter, view, position) -> IntentUtils.startAuditDetail(activity, dataAdapter.getData().get(position), overtime_type, 1));
        dataAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            //申请中的 可批量操作
            dataAdapter.getData().get(position).is_check = !dataAdapter.getData().get(position).is_check;
            dataAdapter.notifyItemChanged(position);
            //传递选择数据
            EventBus.getDefault().post(new TagEvent(100805, JSON.toJSONString(getSelectedList())));
        });
    }

    private void initListener() {
        binding.smartLayout.setEnableRefresh(true);
        binding.smartLayout.setOnRefreshListener(refreshLayout -> {
            // The refresh spinner closes at once; the loading dialog from getTimeAttendanceDetail
            // shows progress instead.
            binding.smartLayout.finishRefresh();
            getWorkTypeData();
        });
    }

    /**
     * Collects the applyId of every checked record in adapter order; the list is empty when
     * nothing is checked.
     */
    private List<String> getSelectedList() {
        List<String> selectedIds = new ArrayList<>();
        for (OverTimeBean bean : dataAdapter.getData()) {
            if (bean.is_check) {
                selectedIds.add(bean.applyId);
            }
        }
        return selectedIds;
    }

    private void getWorkTypeData() {
        getTimeAttendanceDetail();
    }

    public void getTimeAttendanceDetail() {
        LoadingUtil.showLoading(this);
        Map<String, Object> stringObjectMap = PhoneModelUtils.getMap(mContext);

        // queryDate is the current moment formatted by ymFormat, so the request always targets the
        // month it is sent in.
        stringObjectMap.put("queryDate", SimpleDateFormatUtils.ymFormat(System.currentTimeMillis()));

        // userId from the base parameter map is dropped; records are filtered by the stored
        // foremanId, or an empty string when none is stored.
        stringObjectMap.remove("userId");
        stringObjectMap.put("auditState", type);
        stringObjectMap.put("foremanId", Hawk.get("foremanId", ""));
        Observable<String> worktypeDetails = null;
        // 1 calls the time endpoint, 2 the count endpoint, and any other value addAttenceDetails.
        if (overtime_type == 1) {
            worktypeDetails = HttpManager.getInstance().getApi(ReportHttpClientApi.class).getTimeAttendanceDetail(stringObjectMap);
        } else if (overtime_type == 2) {
            worktypeDetails = HttpManager.getInstance().getApi(ReportHttpClientApi.class).getNumAttendanceDetail(stringObjectMap);
        } else {
            worktypeDetails = HttpManager.getInstance().getApi(ReportHttpClientApi.class).addAttenceDetails(stringObjectMap);
        }
        worktypeDetails.compose(RxUtil.bindLifecycleAndApplySchedulers(this))
                .subscribe(new BaseDataSubscriber<String>(httpErrorHandlerImp) {

                    @Override
                    public void onDataNext(String baseData) {
                        Log.i("audit", "worktime==" + baseData);
                        // The loading dialog is hidden here whatever code the response carries.
                        LoadingUtil.hideLoading(AuditListFragment.this);
                        JSONObject json = JSON.parseObject(baseData);
                        // Only code "0" updates the list; any other code leaves dataList and the
                        // adapter unchanged.
                        if (json.getString("code").equals("0")) {
                            JSONArray jsonArray = null;
                            // Records sit under data.workOverTimes for type 1, data.everyPiece for
                            // type 2, and directly in the data array otherwise.
                            if (overtime_type == 1) {
                                jsonArray = json.getJSONObject("data").getJSONArray("workOverTimes");
                            } else if (overtime_type == 2) {
                                jsonArray = json.getJSONObject("data").getJSONArray("everyPiece");
                            } else {
                                jsonArray = json.getJSONArray("data");
                            }
                            dataList = JSONObject.parseArray(jsonArray.toString(), OverTimeBean.class);
                            //删除状态更新
                            if (is_edit == 1 && type.equals("申请中")) {
                                for(OverTimeBean bean:dataList){
                                    bean.is_visible=true;
                                }
                            }
                            // Replaces the adapter's rows with the freshly parsed beans, so checks
                            // made on earlier rows do not carry over.
                            dataAdapter.setList(dataList);

                        }
                    }
                });
    }
}
