/*
 * Lists the user's bound cards. getMyInfo from the base class delivers a MyInfoBean, and its
 * myBankCards fills the adapter. Tapping a row opens that card's detail screen, and the add button
 * starts AddBankCardActivity with request code 101. A child result of 102 triggers a fresh
 * getMyInfo, so the list shows the server's latest cards.
 */
package com.zalsabex.gateway.certification.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalsabex.gateway.R;
import com.zalsabex.gateway.certification.adapter.BankListAdapter;
import com.zalsabex.gateway.certification.bean.MyInfoBean;
import com.zalsabex.gateway.databinding.ActivityNormalListBinding;
import com.zalsabex.gateway.home.ui.base.BaseUserInfoActivity;
import com.zalsabex.gateway.webview.utils.IntentUtils;

public class BankCardListActivity extends BaseUserInfoActivity {
    private ActivityNormalListBinding binding;

    private BankListAdapter dataAdapter;

    private MyInfoBean myInfoBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_normal_list);
        binding.include.normalTitle.setText("银行卡");
        initListener();
        initData();
    }

    private void initListener() {
        binding.btSure.setOnClickListener(v -> {
            Intent it1 = new Intent(activity, AddBankCardActivity.class);
            startActivityForResult(it1,101);
        });
    }

    /**
     * initRecyclerview must run before onResultData, because the getMyInfo callback calls setList
     * on the adapter it creates.
     */
    private void initData() {
        binding.btSure.setVisibility(View.VISIBLE);
        initRecyclerview();
        onResultData();

    }

    private void onResultData() {
        getMyInfo(data -> {
            myInfoBean = (MyInfoBean) data;
            // setList replaces the whole list instead of appending, so each reload shows exactly
            // the cards the server returned.
            dataAdapter.setList(myInfoBean.myBankCards);
        });
    }



    private void initRecyclerview() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        binding.rvList.setLayoutManager(manager);
        dataAdapter = new BankListAdapter(R.layout.item_bank_list);
        binding.rvList.setAdapter(dataAdapter);
        dataAdapter.setOnItemClickListener((adapter, view, position) -> {
            IntentUtils.startBankDetail(activity,dataAdapter.getData().get(position));
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, not requestCode, so any child that finishes with 102
        // triggers a reload.
        if (resultCode == 102){
            onResultData();
        }
    }
}
