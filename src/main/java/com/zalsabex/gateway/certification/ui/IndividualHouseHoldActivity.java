/*
 * Individual-business menu screen with two entries. Each click reads a saved flag from Hawk
 * storage. If the flag is set, it opens the details screen. Otherwise it opens the matching
 * application form, either for verification or for agency.
 */
package com.zalsabex.gateway.certification.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.zalsabex.gateway.R;
import com.zalsabex.gateway.databinding.ActivityIndividualHouseholdBinding;
import com.orhanobut.hawk.Hawk;
import com.valrarel.baselib.base.BaseActivity;

public class IndividualHouseHoldActivity extends BaseActivity {
	public ActivityIndividualHouseholdBinding binding;
	@Override
	protected void onCreate    (Bundle state ){
		super.onCreate(state);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_individual_household);
		binding.include.normalTitle.setText("个体户");
		// The flag is read on every click rather than once in onCreate, so a value saved while
		// this screen is open takes effect on the next tap.
		binding.tvHouseholdCert.setOnClickListener(v->{
			// A flag never stored (before the profile was first loaded) reads as false.
			boolean isPass =  Hawk.get("individualOwnedBizVerifyApplied", false);
			if(isPass) startActivity(new Intent(activity, AgencyCertDetailActivity.class));
			else startActivity(new Intent(activity, IndividualHouseHoldCertificationActivity.class));
		});
		binding.tvHouseholdAgency.setOnClickListener(v->{
			// Same default here. An applied agency request also opens AgencyCertDetailActivity.
			boolean isPass =  Hawk.get("individualOwnedBizAgencyApplied", false);
			if(isPass) startActivity(new Intent(activity, AgencyCertDetailActivity.class));
			else startActivity(new Intent(activity, IndividualHouseHoldAgencyActivity.class));
		});
	}
}
