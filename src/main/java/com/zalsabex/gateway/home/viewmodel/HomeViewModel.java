/*
 * Drives the home screen's shortcut grid, project title and recent work orders for HomeFragment.
 * The constructor needs the fragment's binding to exist and the host to be HomeActivity; it builds
 * both lists, then sends three requests: project list, order list and user profile. The project
 * reply picks the saved or first project, stores it and then triggers the permission query, which
 * rebuilds the grid from four base tabs plus any permitted extras. titleList, imgList and
 * commonDatalist are shared by both grid builders and replaced on each rebuild.
 */
package com.zalsabex.gateway.home.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalsabex.gateway.R;
import com.zalsabex.gateway.attendance.utils.DatePickerManager;
import com.zalsabex.gateway.audit.ui.ChooseAuditTypeActivity;
import com.zalsabex.gateway.certification.CertHttpClientApi;
import com.zalsabex.gateway.certification.ui.IndividualHouseHoldActivity;
import com.zalsabex.gateway.home.HomeActivity;
import com.zalsabex.gateway.home.HomeHttpClientApi;
import com.zalsabex.gateway.home.adapter.CommonImageTextAdapter;
import com.zalsabex.gateway.home.bean.TakePhotoBean;
import com.zalsabex.gateway.home.ui.fragment.HomeFragment;
import com.zalsabex.gateway.login.helper.UserDataHelper;
import com.zalsabex.gateway.order.adapter.WorkOrderListAdapter;
import com.zalsabex.gateway.order.bean.OrderBean;
import com.zalsabex.gateway.project.bean.ProjectListBean;
import com.zalsabex.gateway.report.ui.ReportEarningsActivity;
import com.zalsabex.gateway.webview.utils.IntentUtils;
import com.zalsabex.gateway.webview.utils.PhoneModelUtils;
import com.zalsabex.gateway.widget.view.ListEmptyView;
import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.valrarel.baselib.base.BaseActivity;
import com.valrarel.baselib.common.utils.RxUtil;
import com.valrarel.baselib.common.utils.SpUtil;
import com.valrarel.baselib.net.BaseDataSubscriber;
import com.valrarel.baselib.net.HttpManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeViewModel extends BaseObservable {

    private Context mContext;
    private HomeFragment fragment;
    private WorkOrderListAdapter orderAdapter;
    /**
     * Projects parsed to beans in the same order as projectData, so an index picked from this list
     * selects the same project there.
     */
    private List<ProjectListBean> proDataList;
    private List<OrderBean> dataList;
    private CommonImageTextAdapter commonAdapter;
    private List<TakePhotoBean> commonDatalist;
    /**
     * Parallel to titleList: entry i of each describes the same tab.
     */
    private List<Integer> imgList;
    private List<String> titleList;
    private DatePickerManager datePickerManager;
    /**
     * Raw project array from the last successful project reply; permissionTabShow indexes it by
     * the picker position.
     */
    private JSONArray projectData;
    /**
     * Name chosen in the project dialog; permissionTabShow writes it to the title.
     */
    private String projectname;
    private HomeActivity homeActivity;

    public HomeViewModel(HomeFragment fragment) {
        this.fragment = fragment;
        this.mContext = fragment.getContext();
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        this.homeActivity = (HomeActivity) fragment.getActivity();
        // Views and adapters are set up before any request is sent, so the reply callbacks find
        // orderAdapter and commonAdapter ready.
        initUIView();
        initData();
    }

    private void initUIView() {
        datePickerManager = new DatePickerManager();
        initCommonRecyclerview();
        initOrderRecyclerview();
    }

    /**
     * The three requests run independently and their replies may arrive in any order; only the
     * project reply chains into the permission query.
     */
    private void initData() {
        //获取所有项目
        queryProjectList();
        //获取工单列表
        getOrderList();
        //获取用户信息
        homeActivity.getMyInfo(res->{});
    }


    /**
     * 初始化常用功能，默认4个入口
     */
    private void initCommonRecyclerview() {
        // Four columns, so the four base tabs fill one row and extra permission tabs wrap to a
        // second.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        fragment.binding.rvCommon.setLayoutManager(gridLayoutManager);
        commonDatalist = new ArrayList<>();
        getInitTabList();

        // Reads imgList at the same index as titleList, so both lists must be the same length.
        for (int i = 0; i < titleList.size(); i++) {
            TakePhotoBean bean = new TakePhotoBean();
            bean.tab = titleList.get(i);
            bean.img = imgList.get(i);
            bean.type = 1;
            commonDatalist.add(bean);
        }
        commonAdapter = new CommonImageTextAdapter(R.layout.item_common_center_list, 0);
        fragment.binding.rvCommon.setAdapter(commonAdapter);
        commonAdapter.setList(commonDatalist);
        commonAdapter.setOnItemClickListener((adapter, view, position) -> {
            TakePhotoBean bean = commonAdapter.getData().get(position);
            // Dispatch is by title text, so each case must match the strings added in
            // getInitTabList and showPermissionTab exactly; an unmatched title does nothing.
            switch (bean.tab) {
                case "项目":
                    IntentUtils.startProject(mContext);
                    break;
                case "报告":
                    mContext.startActivity(new Intent(mContext, ReportEarningsActivity.class));
                    break;
                case "考勤打卡":
                    IntentUtils.startAttendance(fragment.getActivity());
                    break;
                case "审核":
                    mContext.startActivity(new Intent(mContext, ChooseAuditTypeActivity.class));
                    break;
                case "轨迹查询":
                    IntentUtils.startMap(mContext, 2);
                    break;
                case "轨迹追踪":
                    IntentUtils.startMap(mContext, 1);
                    break;
                case "监控":
                    IntentUtils.startMonitorList(fragment.getActivity());
                    break;
                case "个体户":
                    // Opens only when the Hawk flag realNameCertificated is true; an absent flag
                    // counts as false and shows a toast instead.
                    if(Hawk.get("realNameCertificated", false)){
                        mContext.startActivity(new Intent(mContext, IndividualHouseHoldActivity.class));
                    }else{
                        ToastUtils.show("请先完成实名认证~");
                    }
                    break;
            }
        });
    }

    /**
     * Resets both lists to the four base tabs in a fixed order; showPermissionTab appends its
     * extras to these fresh lists.
     */
    private void getInitTabList() {
        titleList = new ArrayList<>();
        imgList = new ArrayList<>();
        titleList.add("项目");
        titleList.add("考勤打卡");
        titleList.add("报告");
        titleList.add("个体户");
        imgList.add(R.mipmap.home_project);
        imgList.add(R.mipmap.home_attendance);
        imgList.add(R.mipmap.home_report);
        imgList.add(R.mipmap.household);
    }

    private void initOrderRecyclerview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        fragment.binding.rvOrder.setLayoutManager(linearLayoutManager);
        orderAdapter = new WorkOrderListAdapter(R.layout.item_work_order);
        fragment.binding.rvOrder.setAdapter(orderAdapter);
        // The empty view shows until orders arrive, and stays if the reply holds none.
        orderAdapter.setEmptyView(ListEmptyView.EmptyView(mContext,""));
        orderAdapter.setOnItemClickListener((adapter, view, position) -> {
            String id = orderAdapter.getData().get(position).id;
            IntentUtils.startOrderDetail(mContext,id);
        });
    }

    /**
     * 获取项目列表
     */
    public void queryProjectList() {
        // Shows the cached project name at once, or an empty string if none is saved, until the
        // reply replaces it.
        fragment.binding.imgZing.setText(Hawk.get("PROJECT_NAME", ""));
        Map<String, Object> params = PhoneModelUtils.getMap(mContext);
        params.put("operatorId", SpUtil.find("useId"));
        params.put("project_status", "all");
        HttpManager.getInstance().getApi(HomeHttpClientApi.class)
                .queryProjectList(params)
                .compose(RxUtil.bindLifecycleAndApplySchedulers(fragment))
                .subscribe(new BaseDataSubscriber(fragment.httpErrorHandlerImp) {
                    @Override
                    public void onDataNext(String resultStr) {
                        Log.i("goods", "queryProjectList==" + resultStr);
                        JSONObject result = (JSONObject) JSON.parse(resultStr);
                        if (result.getString("code").equals("0")) {
                            projectData = result.getJSONArray("data");
                            proDataList = JSONObject.parseArray(projectData.toString(), ProjectListBean.class);
                            // Without a default, Hawk.get yields null when no project was saved,
                            // which selects the first-project branch.
                            String projectId = Hawk.get("PROJECT_ID");
                            JSONObject data = null;
                            if (projectId != null) {
                                // The loop stops on the saved id; if nothing matches, data is left
                                // on the last project. Example: saved id B in [A, B, C] stops at
                                // B, saved id Z ends on C; an empty list leaves data null.
                                for (int i = 0; i < projectData.size(); i++) {
                                    data = (JSONObject) projectData.get(i);
                                    if (data.getString("projectId").equals(projectId)) break;
                                }
                            } else if (!projectData.isEmpty()) {
                                // With no saved id, the first project is used.
                                data = (JSONObject) projectData.get(0);
                            }
                            // A user with no project keeps no project.
                            if (data != null) {
                                UserDataHelper.saveProjectMsg(data);
                                fragment.binding.imgZing.setText(data.getString("name"));
                            }
                            // 获取权限信息,包括当前项目
                            queryTracePermission();
                        }
                    }
                });
    }

    /**
     * 获取工单列表
     */
    public void getOrderList() {

        // Asks for the first page of ten orders; page numbering starts at 1.
        Map<String, Object> params = new HashMap<>();
        params.put("paginationSize",10);
        params.put("paginationStart",1);
        HttpManager.getInstance().getApi(CertHttpClientApi.class)
                .getOrderList(params, PhoneModelUtils.getHeader(params))
                .compose(RxUtil.bindLifecycleAndApplySchedulers(fragment))
                .subscribe(new BaseDataSubscriber(fragment.httpErrorHandlerImp) {
                    @Override
                    public void onDataNext(String result) {
                        Log.i("order", "workordermy==" + result);
                        JSONObject response = (JSONObject) JSON.parse(result);
                        if (response.getString("code").equals("0")) {
                            JSONArray data = response.getJSONArray("data");
                            dataList = JSON.parseArray(data.toString(), OrderBean.class);
                            // Only the first three orders are shown: a reply of 10 shows entries 0
                            // to 2, a reply of 2 shows both.
                            orderAdapter.setList(dataList.size()>3?dataList.subList(0,3):dataList);
                        }
                    }
                });
    }

    /**
     * 项目权限查询列表
     */
    public void queryTracePermission() {
        Map<String, Object> params = PhoneModelUtils.getMap(mContext);
        params.put("userBo", SpUtil.find("useId"));
        HttpManager.getInstance().getApi(HomeHttpClientApi.class)
                .getHomeTabPermissionList(params)
                .compose(RxUtil.bindLifecycleAndApplySchedulers(fragment))
                .subscribe(new BaseDataSubscriber(fragment.httpErrorHandlerImp) {
                    @Override
                    public void onDataNext(String resultStr) {
                        Log.i("goods", "queryPermissionList==" + resultStr);
                        JSONObject result = (JSONObject) JSON.parse(resultStr);
                        int code = result.getInteger("code"); //权限code
                        JSONArray data = result.getJSONArray("data"); // 权限集合
                        // Any non-zero code leaves the grid as it was.
                        if (code == 0) {
                            showPermissionTab(data);
                        }
                    }
                });
    }

    private void showPermissionTab(JSONArray data) {
        // Rebuilt from scratch each time, so repeated permission replies do not stack duplicate
        // tabs.
        commonDatalist = new ArrayList<>();
        getInitTabList();
        // data holds permission keys as strings, each matched exactly; monitor, track and team add
        // their tabs in that order after the base four. Example: a reply of ["team"] yields five
        // tabs ending with 审核.
        if(data.contains("monitor")){
            titleList.add("监控");
            imgList.add(R.mipmap.home_monitor);
        }
        if(data.contains("track")){ //轨迹查询
            titleList.add("轨迹查询");
            imgList.add(R.mipmap.trace_look);
        }
        if(data.contains("team")){ // 审核
            titleList.add("审核");
            imgList.add(R.mipmap.home_audit);
        }
        for (int i = 0; i < titleList.size(); i++) {
            TakePhotoBean bean = new TakePhotoBean();
            bean.tab = titleList.get(i);
            bean.img = imgList.get(i);
            bean.type = 1;
            commonDatalist.add(bean);
        }
        // setList replaces the adapter's items, and the click handler reads getData, so clicks see
        // the new tabs.
        commonAdapter.setList(commonDatalist);
    }


    /**
     * 根据坐标重新获取权限
     */
    private void permissionTabShow(int position) {
        // position comes from the dialog over proDataList and is used on projectData, relying on
        // both lists sharing order and size.
        JSONObject data = (JSONObject) projectData.get(position);
        //保存项目信息
        UserDataHelper.saveProjectMsg(data);
        //更换权限列表
        queryTracePermission();
        //重置首页项目名称
        fragment.binding.imgZing.setText(projectname);
    }


    /**
     * Bound to layout clicks: tv_look_all moves HomeActivity's pager to page 1, toolbar opens the
     * project picker.
     */
    public void click(View view){
        switch (view.getId()){
            case R.id.tv_look_all:
                homeActivity.binding.viewPager.setCurrentItem(1);
                break;
            case R.id.toolbar:
                   //弹出切换项目dialog
               datePickerManager.showChooseProjectDialog((BaseActivity) fragment.getActivity(),"选择项目",proDataList, object -> {
                   // The dialog hands back the chosen index boxed as an Object.
                   int position = (int) object;
                   // projectname must be set before permissionTabShow, which writes it to the
                   // title.
                   projectname = proDataList.get(position).name;
                   permissionTabShow(position);
               });
                break;
        }
    }

}
