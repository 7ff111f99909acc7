/*
 * Account screen whose two entries open the bank card list and the Alipay binding screen;
 * onActivityResult only forwards to the base class.
 */
package com.zalsabex.gateway.certification.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.zalsabex.gateway.R;
import com.zalsabex.gateway.databinding.ActivityMyAccountBinding;
import com.valrarel.baselib.base.BaseActivity;

public class MyAccountActivity extends BaseActivity {
	public ActivityMyAccountBinding binding;
	@Override
	protected void onCreate    (Bundle state ){
		super.onCreate(state);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_my_account);
		binding.include.normalTitle.setText("我的账户");
		// Each click starts a new screen with no extras and no result request.
		binding.tvBankCard.setOnClickListener(v->{
			startActivity(new Intent(activity, BankCardListActivity.class));
		});
		binding.tvAlipay.setOnClickListener(v->{
			startActivity(new Intent(activity, BindAlipayActivity.class));
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
}
