/*
 * Hosts the earnings report screen: inflates its layout through data binding and hands it a view
 * model, keeping no other state.
 */
package com.zalsabex.gateway.report.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.zalsabex.gateway.R;
import com.zalsabex.gateway.databinding.ActivityReportEarningsBinding;
import com.zalsabex.gateway.report.viewmodel.ReportEarningViewModel;
import com.valrarel.baselib.base.BaseActivity;

public class ReportEarningsActivity extends BaseActivity {
    public ActivityReportEarningsBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_report_earnings);
        // The view model is built with this activity and set as the layout's report variable.
        binding.setReport(new ReportEarningViewModel(this));
    }
}
