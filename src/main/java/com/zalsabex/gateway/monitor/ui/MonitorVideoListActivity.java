/*
 * Shows the cameras of the project whose id is kept in Hawk storage. On creation it sets up the
 * RecyclerView, requests the camera list from the server and fills the adapter from the JSON
 * reply. Tapping a row shows the loading dialog and opens the monitor detail screen with that
 * camera's login and address, and the dialog is dismissed again when this screen stops.
 */
package com.zalsabex.gateway.monitor.ui;

import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalsabex.gateway.R;
import com.zalsabex.gateway.attendance.AttendanceHttpClientApi;
import com.zalsabex.gateway.databinding.ActivityNormalListBinding;
import com.zalsabex.gateway.monitor.adapter.MonitorVideoListAdapter;
import com.zalsabex.gateway.monitor.bean.VideoListBean;
import com.zalsabex.gateway.webview.utils.IntentUtils;
import com.zalsabex.gateway.webview.utils.PhoneModelUtils;
import com.zalsabex.gateway.widget.view.ListEmptyView;
import com.orhanobut.hawk.Hawk;
import com.valrarel.baselib.base.BaseActivity;
import com.valrarel.baselib.common.utils.RxUtil;
import com.valrarel.baselib.net.BaseDataSubscriber;
import com.valrarel.baselib.net.HttpManager;

import java.util.List;
import java.util.Map;

public class MonitorVideoListActivity extends BaseActivity {
    private MonitorVideoListAdapter dataAdapter;
    private ActivityNormalListBinding binding;
    /**
     * Set only when a reply has code "0" and a non-empty data array; until then it stays null.
     */
    private List<VideoListBean.DataListBean> dataList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_normal_list);
        binding.include.normalTitle.setText("监控");
        // Also starts the network request, because initRecyclerview ends by calling
        // queryVideoList.
        initRecyclerview();

    }

    private void initRecyclerview(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        binding.rvList.setLayoutManager(linearLayoutManager);
        dataAdapter = new MonitorVideoListAdapter(R.layout.item_monitor_scene_list);
        // The empty view stays visible until setList gets a non-empty list.
        dataAdapter.setEmptyView(ListEmptyView.EmptyView(activity, ""));
        binding.rvList.setAdapter(dataAdapter);
        initAdapterEvent();
        queryVideoList();


    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closes the dialog that a row tap opened before starting the detail screen, which stops
        // this screen.
        dialogHandlerImp.dismissDialog();
    }

    private void initAdapterEvent(){
        dataAdapter.setOnItemClickListener((adapter, view, position) -> {
            dialogHandlerImp.showDialog();
            // Each of the four values is read from the adapter's current list at the tapped
            // position, so they all belong to the same camera.
            IntentUtils.startMonitorDetail(activity,dataAdapter.getData().get(position).getUserName(),dataAdapter.getData().get(position).getPassword(),dataAdapter.getData().get(position).getIp(),dataAdapter.getData().get(position).getPort());
        });

    }

    public void queryVideoList() {
        // Dismissed in onDataNext once a reply arrives.
        activity.dialogHandlerImp.showDialog();
        Map<String,Object> hashMap = PhoneModelUtils.getMap(activity);
        // The project id saved in Hawk is added to the request map; when none is stored, Hawk's
        // given default is sent.
        hashMap.put("project", Hawk.get("PROJECT_ID", ""));

        HttpManager.getInstance().getApi(AttendanceHttpClientApi.class)
                .videoList(hashMap)
                .compose(RxUtil.bindLifecycleAndApplySchedulers(activity))
                .subscribe(new BaseDataSubscriber(httpErrorHandlerImp) {
                    @Override
                    public void onDataNext(String s) {
                        Log.i("monitor", "videoList==" + s);
                        activity.dialogHandlerImp.dismissDialog();
                        JSONObject json = (JSONObject) JSON.parse(s);
                        String code = json.getString("code");
                        JSONArray data = json.getJSONArray("data");
                        // The code is compared as a string; for any other code, or an empty array,
                        // the adapter is left unchanged.
                        if (code.equals("0")&&data.size()>0){
                            // The data array is turned back into text and parsed again into typed
                            // beans for the adapter.
                            dataList = JSON.parseArray(data.toString(), VideoListBean.DataListBean.class);
                            dataAdapter.setList(dataList);
                        }

                    }
                });

    }
}
