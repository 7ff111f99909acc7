/*
 * Shows a placeholder screen that inflates its layout and sets the shared title bar to a fixed
 * notice that the feature is still in development; it holds no other state or logic.
 */
package com.zalsabex.gateway.mine.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.zalsabex.gateway.R;
import com.zalsabex.gateway.databinding.ActivityDevelopeBinding;
import com.valrarel.baselib.base.BaseActivity;

public class DevelopeActivity extends BaseActivity {

    private ActivityDevelopeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_develope);
        binding.include.normalTitle.setText("功能开发中");
    }

}
