/*
 * Shows one project passed in the "bean" extra. It uses a transparent title bar with white title
 * and back icon over a transparent status bar, fills the detail views from the bean, and styles
 * the status as the project list does.
 */
package com.zalsabex.gateway.project.ui;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.zalsabex.gateway.R;
import com.zalsabex.gateway.databinding.ActivityProjectDetailBinding;
import com.zalsabex.gateway.project.bean.ProjectListBean;
import com.gyf.immersionbar.ImmersionBar;
import com.valrarel.baselib.base.BaseActivity;

public class ProjectDetailActivity extends BaseActivity {
    private ActivityProjectDetailBinding binding;
    private ProjectListBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_project_detail);
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();
        // The extra must hold a ProjectListBean; every field below is read from it.
        bean = (ProjectListBean) getIntent().getSerializableExtra("bean");
        binding.include.include.setBackgroundResource(R.color.transparent);
        binding.include.normalTitle.setText("项目详情");
        binding.tvProjectName.setText(bean.name);
        binding.include.normalTitle.setTextColor(ContextCompat.getColor(activity, R.color.white));
        // White back icon to match the white title over the transparent bar.
        binding.include.normalTitleBack.setImageResource(R.mipmap.back_white);
        initData();

    }

    private void initData() {
        // Uses views named for order fields: location in tvOrderFromCompany, start time in
        // tvOrderNum, leader in tvOrderState and department id in tvOrderPeriod.
        binding.tvOrderFromCompany.setText(bean.project_location);
        binding.tvOrderNum.setText(bean.start_time);
        binding.tvOrderState.setText(bean.project_leader);
        binding.tvOrderPeriod.setText(bean.responsibleDepartmentId);
        binding.tvProjectStatus.setText(bean.project_status);
        // Same rules as the list row: 完成 gives color_15ad31 text, else 进行 gives main_color, else
        // color_999999; the background tests 进行 before 完成.
        binding.tvProjectStatus.setTextColor(bean.project_status.contains("完成")?
                ContextCompat.getColor(activity, R.color.color_15ad31)
                :(bean.project_status.contains("进行")? ContextCompat.getColor(activity, R.color.main_color):ContextCompat.getColor(activity, R.color.color_999999)));
        binding.tvProjectStatus.setBackgroundResource(bean.project_status.contains("进行") ? R.drawable.text_blue_bg : (bean.project_status.contains("完成") ? R.drawable.order_green_bg : R.drawable.text_f7f8fa_bg));
    }
}
