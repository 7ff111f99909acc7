/*
 * Screen for picking which audit list to open: after setting the title, each of three text views
 * starts the audit list with overtime_type 1, 2 or 3, the values AuditListFragment uses to choose
 * its endpoint.
 */
package com.zalsabex.gateway.audit.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.zalsabex.gateway.R;
import com.zalsabex.gateway.databinding.ActivityAuditChooseTypeBinding;
import com.zalsabex.gateway.webview.utils.IntentUtils;
import com.valrarel.baselib.base.BaseActivity;

public class ChooseAuditTypeActivity extends BaseActivity {
    private ActivityAuditChooseTypeBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(ChooseAuditTypeActivity.this,R.layout.activity_audit_choose_type);
        binding.include.normalTitle.setText("审核");
        // Each type is passed through IntentUtils unchanged.
        binding.tvOvertime.setOnClickListener(v-> IntentUtils.startAuditList(activity,1));
        binding.tvOvernum.setOnClickListener(v-> IntentUtils.startAuditList(activity,2));
        binding.tvRecheck.setOnClickListener(v-> IntentUtils.startAuditList(activity,3));
    }

}
