/*
 * Shows the identity-card screen and binds a CertificationViewModel built from this activity. It
 * also handles images returned by the picture picker. For each successful pick, the first item's
 * compressed image is previewed and uploaded with the "idCard" OCR type. The reply fills the name
 * and ID number fields and supplies a URL to store. The isFront flag decides which preview gets
 * the image and which of the two URL fields gets the upload's URL.
 */
package com.zalsabex.gateway.certification.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.zalsabex.gateway.R;
import com.zalsabex.gateway.certification.viewmodel.CertificationViewModel;
import com.zalsabex.gateway.databinding.ActivityCertificationBinding;
import com.zalsabex.gateway.utils.UploadFileUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

public class CertificationActivity extends BaseCertActivity {
	public ActivityCertificationBinding binding;
	private CertificationViewModel      certificationViewModel;
	/**
	 * Starts true, so a pick made before anything changes the flag goes to the front side.
	 */
	public  boolean                     isFront     = true;
	public  String                      id_front_url, id_back_url;

	@Override
	protected void onCreate    (Bundle state ){
		super.onCreate(state);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_certification);
		binding.include.normalTitle.setText("实名认证");
		certificationViewModel      = new CertificationViewModel(this);
		binding.setCert(certificationViewModel);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super .onActivityResult(requestCode, resultCode, data);
		// Only the picker's request code with RESULT_OK is handled. A cancelled pick or any other request
		// code leaves both previews and URLs unchanged.
		if  (  requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK  ){
			// 图片选择结果回调
			List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
			String           path      = mediaList.get(0).getCompressPath();
			// The upload callback reads isFront again when the reply arrives, so the flag's value
			// at that moment picks the URL field.
			if(isFront)Glide.with(activity).load(path).into(binding.ivFront);
			else       Glide.with(activity).load(path).into(binding.ivBack );

			UploadFileUtils.uploadFileOCR(activity, new File(path), "idCard", o -> {
				JSONObject reBody = (JSONObject) o;
				if(reBody.containsKey("result")) {
					try {
						JSONObject jsonObject = reBody.getJSONObject("result");
						binding.etRealName.setText  (jsonObject.getString("realName"  ));
						binding.etIdNum   .setText  (jsonObject.getString("idCardNum" ));
					}
					catch (Exception e){
						// A malformed result only skips the autofill; the URL below is still
						// stored.
						e.printStackTrace();
					}
				}
				if(isFront) id_front_url = reBody.getString("url");
				else id_back_url = reBody.getString("url");
			});
		}
	}
}
