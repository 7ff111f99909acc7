/*
 * Lists projects for the stored user and lets one be picked. onCreate reads the mode from the
 * "type" extra (default 1) and builds the list, and building it sends queryProjectList. A reply
 * with code "0" stores both the raw JSON array and the parsed beans. On a tap, mode 1 saves the
 * raw project JSON through UserDataHelper and posts TagEvent 100802 with the project name. Any
 * other mode returns the chosen bean to the caller with result code 102. Both modes then close the
 * screen.
 */
package com.zalsabex.gateway.project.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalsabex.gateway.R;
import com.zalsabex.gateway.databinding.ActivityNormalListBinding;
import com.zalsabex.gateway.home.HomeHttpClientApi;
import com.zalsabex.gateway.login.helper.UserDataHelper;
import com.zalsabex.gateway.project.adapter.ProjectChildListAdapter;
import com.zalsabex.gateway.project.bean.ProjectListBean;
import com.zalsabex.gateway.webview.utils.PhoneModelUtils;
import com.zalsabex.gateway.widget.view.ListEmptyView;
import com.valrarel.baselib.base.BaseActivity;
import com.valrarel.baselib.common.utils.RxUtil;
import com.valrarel.baselib.common.utils.SpUtil;
import com.valrarel.baselib.common.utils.TagEvent;
import com.valrarel.baselib.net.BaseDataSubscriber;
import com.valrarel.baselib.net.HttpManager;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ChangeProjectActivity extends BaseActivity {

    private ActivityNormalListBinding binding;
    private int type;
    private ProjectChildListAdapter dataAdapter;
    private List<ProjectListBean> dataList;
    /**
     * Raw reply array kept in the same order as dataList, so a tap position points at the same
     * project in both; mode 1 saves this raw object, not the bean.
     */
    private JSONArray data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_normal_list);
        binding.include.normalTitle.setText("切换项目");
        type = getIntent().getIntExtra("type", 1);
        initRecyclerview();
    }

    private void initRecyclerview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        binding.rvList.setLayoutManager(linearLayoutManager);
        dataAdapter = new ProjectChildListAdapter(R.layout.item_layout_preject_home);
        binding.rvList.setAdapter(dataAdapter);
        dataAdapter.setEmptyView(ListEmptyView.EmptyView(activity, ""));
        dataAdapter.setOnItemClickListener((adapter, view, pos) -> {
            if (type == 1) {//切换项目
                UserDataHelper.saveProjectMsg((JSONObject) data.get(pos));
                EventBus.getDefault().post(new TagEvent<>(100802, dataAdapter.getData().get(pos).name));
            } else {
                Intent intent = new Intent();
                // The bean goes back as a Serializable extra, which the caller reads under "bean".
                intent.putExtra("bean", dataAdapter.getData().get(pos));
                setResult(102, intent);
            }
            finish();
        });
        dataAdapter.setList(dataList);
        queryProjectList();
    }

    public void queryProjectList() {
        // Dismissed only in onDataNext.
        dialogHandlerImp.showDialog();
        Map<String, Object> map = PhoneModelUtils.getMap(activity);
        // Sends the value stored under useId as operatorId, along with the fixed status "all".
        map.put("operatorId", SpUtil.find("useId"));
        map.put("project_status", "all");
        HttpManager.getInstance()
                .getApi(HomeHttpClientApi.class)
                .queryProjectList(map)
                .compose(RxUtil.bindLifecycleAndApplySchedulers(this))
                .subscribe(new BaseDataSubscriber(httpErrorHandlerImp) {
                    @Override
                    public void onDataNext(String json) {
                        Log.i("goods", "queryProjectList==" + json);
                        dialogHandlerImp.dismissDialog();
                        JSONObject jsonObject = (JSONObject) JSON.parse(json);
                        // A reply with any code other than "0" leaves data and the list unchanged,
                        // so taps keep using the previous rows.
                        if (jsonObject.getString("code").equals("0")) {
                            data = jsonObject.getJSONArray("data");
                            dataList = JSONObject.parseArray(data.toString(), ProjectListBean.class);
                            dataAdapter.setList(dataList);
                        }

                    }
                });
    }

    private void initListener() {

    }
}
