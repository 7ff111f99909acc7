/*
 * Agency form for an individual business, bound to an IndividualAgencyViewModel built from this
 * activity. A successful pick from the picture picker previews the first item's compressed image
 * and uploads it with the "bankCard" OCR type. The reply fills the account number and bank fields,
 * and its URL is kept in bankPicUrl.
 */
package com.zalsabex.gateway.certification.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.zalsabex.gateway.R;
import com.zalsabex.gateway.certification.viewmodel.IndividualAgencyViewModel;
import com.zalsabex.gateway.databinding.ActivityHouseholdAgencyBinding;
import com.zalsabex.gateway.utils.UploadFileUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

public class IndividualHouseHoldAgencyActivity extends BaseCertActivity {
    public ActivityHouseholdAgencyBinding binding;
    /**
     * URL of the last uploaded card image. It is null until an upload reply arrives and is
     * overwritten by each later reply.
     */
    public CharSequence bankPicUrl;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_household_agency);
        binding.setCert(new IndividualAgencyViewModel(this));
        binding.include.normalTitle.setText("个体户代办");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick under the picker's request code is processed. Anything else is ignored.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            // 图片选择结果回调
            List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
            String path = mediaList.get(0).getCompressPath();
            // There is only one preview slot here, so every pick replaces the same image.
            Glide.with(activity).load(path).into(binding.ivFront);
            UploadFileUtils.uploadFileOCR(activity, new File(path), "bankCard", o -> {
                JSONObject reBody = (JSONObject) o;
                if (reBody.containsKey("result")) {
                    try {
                        JSONObject jsonObject = reBody.getJSONObject("result");
                        binding.etAccount.setText(jsonObject.getString("bankcardNumber"));
                        binding.etAccountBank.setText(jsonObject.getString("bankInfo"));
                    } catch (Exception e) {
                        // A failure while reading the result skips the autofill but not the URL
                        // store below.
                        e.printStackTrace();
                    }
                }
                // Stored whether or not OCR returned a result, so the image URL is kept even when
                // the fields were not filled.
                bankPicUrl = reBody.getString("url");
            });
        }
    }
}
