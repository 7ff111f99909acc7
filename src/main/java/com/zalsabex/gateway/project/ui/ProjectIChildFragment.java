/*
 * Shows a refreshable list of projects filtered by the status string given to the constructor.
 * Nothing is built until the fragment first becomes visible; then the list, its click handler and
 * pull-to-refresh are set up, and the first query runs. Each query posts the operator id and
 * status, parses the returned data array into ProjectListBean objects, and replaces the adapter's
 * contents. Tapping a row opens the detail screen for the bean at that position.
 */
package com.zalsabex.gateway.project.ui;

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
import com.zalsabex.gateway.home.HomeHttpClientApi;
import com.zalsabex.gateway.project.adapter.ProjectChildListAdapter;
import com.zalsabex.gateway.project.bean.ProjectListBean;
import com.zalsabex.gateway.webview.utils.IntentUtils;
import com.zalsabex.gateway.webview.utils.PhoneModelUtils;
import com.zalsabex.gateway.widget.view.ListEmptyView;
import com.valrarel.baselib.base.BaseFragment;
import com.valrarel.baselib.common.utils.RxUtil;
import com.valrarel.baselib.common.utils.SpUtil;
import com.valrarel.baselib.common.widget.loading.LoadingUtil;
import com.valrarel.baselib.net.BaseDataSubscriber;
import com.valrarel.baselib.net.HttpManager;

import java.util.List;
import java.util.Map;

public class ProjectIChildFragment extends BaseFragment {

    public LayoutNormalListBinding binding;
    private Context mContext;
    private String type;
    private ProjectChildListAdapter dataAdapter;

    private List<ProjectListBean> dataList;


    /** Used when the system restores the page; its type comes back from the arguments. */
    public ProjectIChildFragment() {
    }

    /**
     * type is sent as project_status on every query, so one class can serve several status tabs
     * with different values. It is kept in the arguments too, for a restored page.
     */
    public ProjectIChildFragment(String type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putString("type", type);
        setArguments(args);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_normal_list, container, false);
        type = requireArguments().getString("type");
        // queryProjectList builds its base request map from mContext, so a query only works after
        // this view setup has run.
        mContext = getActivity();
        return binding.getRoot();
    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        // Setup is deferred to first visibility, so a tab's list is not requested until the user
        // actually sees it.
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

    private void initRecyclerview(){
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        binding.rvList.setLayoutManager(manager);

        dataAdapter = new ProjectChildListAdapter(R.layout.item_layout_preject_home);
        binding.rvList.setAdapter(dataAdapter);
        // The empty view appears whenever the adapter holds no items, including before the first
        // response arrives.
        dataAdapter.setEmptyView(ListEmptyView.EmptyView(activity, ""));

        dataAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the adapter's current data, so after a refresh a tap opens the bean
            // from the latest list.
            IntentUtils.startProjectDetail(activity, dataAdapter.getData().get(position));
        });
        // Seeds the adapter with whatever dataList already holds; the query that follows replaces
        // it.
        dataAdapter.setList(dataList);
        queryProjectList();
    }

    private void initListener(){
        binding.smartLayout.setEnableRefresh(true);
        binding.smartLayout.setOnRefreshListener(refreshLayout->{
            // The refresh indicator is closed at once, and the loading overlay shown by
            // queryProjectList marks progress instead.
            binding.smartLayout.finishRefresh();
            queryProjectList();
        });
    }

    /**
     * 项目列表
     */
    public void queryProjectList() {
        LoadingUtil.showLoading(this);
        Map<String, Object> map = PhoneModelUtils.getMap(mContext);
        // The operator id is read from the stored "useId" preference.
        map.put("operatorId", SpUtil.find("useId"));
        map.put("project_status", type);
        HttpManager.getInstance().getApi(HomeHttpClientApi.class).queryProjectList(map)
                .compose(RxUtil.bindLifecycleAndApplySchedulers(ProjectIChildFragment.this))
                .subscribe(new BaseDataSubscriber(httpErrorHandlerImp){
                    @Override
                    public void onDataNext(String s) {
                        Log.i("goods","queryProjectList=="+s);
                        LoadingUtil.hideLoading(ProjectIChildFragment.this);
                        JSONObject jsonObject = (JSONObject) JSON.parse(s);
                        // Only code "0" replaces the list; any other code leaves the previous rows
                        // on screen and shows no message.
                        if (jsonObject.getString("code").equals("0")){
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            // The array is turned back into a string so it can be parsed as a
                            // typed list of ProjectListBean.
                            dataList = JSONObject.parseArray(jsonArray.toString(), ProjectListBean.class);
                            dataAdapter.setList(dataList);
                        }
                    }
                });
    }
}
