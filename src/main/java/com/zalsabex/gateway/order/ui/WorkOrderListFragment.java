/*
 * Shows one kind of work order in a pull-to-refresh list and reloads it on demand. The constructor
 * stores the kind in the arguments, initView reads it back and registers on the EventBus, and the
 * first time the page is shown onFirstUserVisible builds the adapter and refresh listener and
 * sends the first request. getOrderTypeData shows the loading view and builds the paging map, and
 * getOrderList picks the endpoint by kind. A reply whose code is "0" replaces the adapter's rows
 * with the parsed orders. A pull-to-refresh or a matching TagEvent sends the same request again.
 */
package com.zalsabex.gateway.order.ui;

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
import com.zalsabex.gateway.certification.CertHttpClientApi;
import com.zalsabex.gateway.databinding.LayoutNormalListBinding;
import com.zalsabex.gateway.order.adapter.WorkOrderListAdapter;
import com.zalsabex.gateway.order.bean.OrderBean;
import com.zalsabex.gateway.webview.utils.IntentUtils;
import com.zalsabex.gateway.webview.utils.PhoneModelUtils;
import com.zalsabex.gateway.widget.view.ListEmptyView;
import com.gyf.immersionbar.ImmersionBar;
import com.valrarel.baselib.base.BaseFragment;
import com.valrarel.baselib.common.utils.RxUtil;
import com.valrarel.baselib.common.utils.TagEvent;
import com.valrarel.baselib.common.widget.loading.LoadingUtil;
import com.valrarel.baselib.net.BaseDataSubscriber;
import com.valrarel.baselib.net.HttpManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkOrderListFragment extends BaseFragment {
    public LayoutNormalListBinding binding;
    /**
     * Chooses the endpoint in getOrderList; initView overwrites it from the arguments, so a page
     * the system rebuilds keeps its kind.
     */
    private int work_type;
    private List<OrderBean> dataList;
    /**
     * Together with paginationStart, every request asks for page 1 with up to 150 items; neither
     * value is changed here, so only that first page is loaded.
     */
    private int paginationSize = 150;
    private int paginationStart = 1;
    /**
     * Set in initView from getActivity and used by the item click to open the detail screen.
     */
    private Context mContext;

    private WorkOrderListAdapter dataAdapter;

    /** Used when the system restores the page; its list comes back from the arguments. */
    public WorkOrderListFragment() {
    }

    /**
     * Writes the kind to the arguments bundle as well as to the field, because initView replaces
     * the field with the value from the arguments.
     */
    public WorkOrderListFragment(int work_type) {
        this.work_type = work_type;
        Bundle args = new Bundle();
        args.putInt("work_type", work_type);
        setArguments(args);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_normal_list, container, false);
        // requireArguments throws if no arguments were set, so a page must be created with the
        // kind.
        work_type = requireArguments().getInt("work_type");
        // EventBus throws on a second register of the same subscriber, so the check covers a view
        // rebuilt while this fragment instance lives on.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mContext = getActivity();
        return binding.getRoot();
    }

    /**
     * The list and its first request are built only when the page is first shown, so a hidden page
     * sends nothing; until then dataAdapter stays null, which onEvent checks.
     */
    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        initview();
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView; without it the bus would keep calling a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    private void initview() {
        initRecyclerview();
        initListener();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TagEvent event) {
        // Only tag 100806 triggers a reload; other TagEvents sent on the bus are ignored here. A
        // page not shown yet has no list: it loads when first shown.
        if (event.getData() == 100806 && dataAdapter != null) {
            this.getOrderTypeData();
        }
    }

    private void initRecyclerview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        binding.rvList.setLayoutManager(linearLayoutManager);
        dataAdapter = new WorkOrderListAdapter(R.layout.item_work_order);
        binding.rvList.setAdapter(dataAdapter);
        dataAdapter.setEmptyView(ListEmptyView.EmptyView(activity, ""));
        dataAdapter.setOnItemClickListener((adapter, view, pos) -> {
            // Reads the row from the adapter's current data by position, so the id matches the row
            // shown even after a reload replaced the list.
            IntentUtils.startOrderDetail(mContext, dataAdapter.getData().get(pos).id);
        });
        // dataList has not been loaded yet at this point; the request below fills it.
        dataAdapter.setList(dataList);
        getOrderTypeData();
    }

    private void initListener() {
        binding.smartLayout.setEnableRefresh(true);
        binding.smartLayout.setOnRefreshListener(refreshLayout -> {
            // The refresh spinner is closed at once, before the request runs; the loading view
            // from getOrderTypeData shows progress instead.
            binding.smartLayout.finishRefresh();
            getOrderTypeData();
        });
    }

    private void getOrderTypeData() {
        // Hidden again only in onDataNext.
        LoadingUtil.showLoading(this);
        Map<String, Object> map = new HashMap<>();
        map.put("paginationSize", paginationSize);
        map.put("paginationStart", paginationStart);
        this.getOrderList(map);
    }

    public void getOrderList(Map<String, Object> map) {
        // The header is built from the same paging map that is sent as the query.
        CertHttpClientApi certHttpClientApi = HttpManager.getInstance().getApi(CertHttpClientApi.class);
        // 1: own orders, 2: assigned orders, otherwise all orders waiting for pickup
        (work_type == 1 ? certHttpClientApi.getOrderList(map, PhoneModelUtils.getHeader(map))
                : work_type == 2 ? certHttpClientApi.getAssignmentOrderList(map, PhoneModelUtils.getHeader(map))
                : certHttpClientApi.getAllPendingPickupOrderList(map, PhoneModelUtils.getHeader(map)))
                .compose(RxUtil.bindLifecycleAndApplySchedulers(this))
                .subscribe(new BaseDataSubscriber(httpErrorHandlerImp) {
                    @Override
                    public void onDataNext(String s) {
                        Log.i("order", "workordermy==" + s);
                        // Hidden before the code check, so the loading view also closes on a reply
                        // with a code other than "0".
                        LoadingUtil.hideLoading(WorkOrderListFragment.this);
                        JSONObject jsonObject = (JSONObject) JSON.parse(s);
                        // Only code "0" changes the list; any other code leaves the current rows
                        // as they are.
                        if (jsonObject.getString("code").equals("0")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            // The parsed orders are kept in dataList and handed to the adapter,
                            // replacing the old rows.
                            dataList = JSON.parseArray(jsonArray.toString(), OrderBean.class);
                            dataAdapter.setList(dataList);
                        }
                    }
                });
    }
}
