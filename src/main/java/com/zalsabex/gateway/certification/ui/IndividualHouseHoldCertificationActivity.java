/*
 * Identity form for an individual business, bound to an IndividualHouseHoldViewModel built from
 * this activity. A successful pick previews the first picked image and uploads it with the
 * "bizLicense" OCR type. Four recognized fields are copied into the legal person, company name,
 * tax code and address inputs. The returned URL is saved in legalLicensePicUrl.
 */
package com.zalsabex.gateway.certification.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.zalsabex.gateway.R;
import com.zalsabex.gateway.certification.viewmodel.IndividualHouseHoldViewModel;
import com.zalsabex.gateway.databinding.ActivityHouseholdCertificationBinding;
import com.zalsabex.gateway.utils.UploadFileUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

public class IndividualHouseHoldCertificationActivity extends BaseCertActivity {
	public ActivityHouseholdCertificationBinding binding;
	/**
	 * URL of the last uploaded license image; null before the first upload reply.
	 */
	public String                                legalLicensePicUrl;

	@Override
	protected void onCreate    (Bundle state ){
		super.onCreate(state);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_household_certification);
		binding.include.normalTitle.setText("个体户身份验证");
		binding.setCert(new IndividualHouseHoldViewModel(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super .onActivityResult(requestCode, resultCode, data);
		// Only the picker's request code with RESULT_OK is handled.
		if  (  requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK  ){
			// 图片选择结果回调
			List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
			String           path      = mediaList.get(0).getCompressPath();
			Glide.with(activity).load(path).into(binding.ivFront);

			UploadFileUtils.uploadFileOCR(activity, new File(path), "bizLicense", o -> {
				JSONObject reBody = (JSONObject) o;
				if(reBody.containsKey("result")) {
					try {
						// All four fields are set inside one try, so an exception on one leaves
						// the fields after it unchanged.
						JSONObject jsonObject = reBody.getJSONObject("result");
						binding.etLegalPerson  .setText  (jsonObject.getString("frname"     ));
						binding.etCompanyName  .setText  (jsonObject.getString("entname"     ));
						binding.etTaxCode  .setText  (jsonObject.getString("verifyRegno"     ));
						binding.etAddress  .setText  (jsonObject.getString("verifyDom"     ));
					}
					catch (Exception e){
						e.printStackTrace();
					}
				}
				// Saved after the try, so it is kept even when the result part is missing or
				// cannot be read.
				legalLicensePicUrl = reBody.getString("url");
			});
		}
	}
}
