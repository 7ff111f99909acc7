/*
 * Re-sign screen (补签): shows activity_recheck and hands every tap to ReCheckViewModel, which reads
 * the public binding, so the binding is set before the view model is built.
 */
package com.zalsabex.gateway.attendance.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zalsabex.gateway.R;
import com.zalsabex.gateway.attendance.viewmodel.ReCheckViewModel;
import com.zalsabex.gateway.databinding.ActivityRecheckBinding;
import com.valrarel.baselib.base.BaseActivity;

//补签
public class ReCheckActivity extends BaseActivity {
    public ActivityRecheckBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recheck);
        binding.include.normalTitle.setText("补签");
        binding.setRecheck(new ReCheckViewModel(this));
    }
}
