/*
 * Shows the account settings screen, binding its layout to an AccountSettingViewModel that fills
 * it and handles its clicks.
 */
package com.zalsabex.gateway.mine.ui;

import androidx.databinding.DataBindingUtil;

import com.zalsabex.gateway.R;
import com.zalsabex.gateway.databinding.ActivityAccountSettingBinding;
import com.zalsabex.gateway.login.ui.BaseLoginActivity;
import com.zalsabex.gateway.mine.viewmodel.AccountSettingViewModel;

public class AccountSettingActivity extends BaseLoginActivity {

    public ActivityAccountSettingBinding binding;

    @Override
    public void initView() {
        super.initView();
        // Assigned before the view model is built, since its constructor writes through this
        // binding.
        binding = DataBindingUtil.setContentView(this
                , R.layout.activity_account_setting);
        binding.setAccountSet(new AccountSettingViewModel(this));
    }

}
