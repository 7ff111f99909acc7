/*
 * Face recognition screen that inflates its data-bound layout and sets the title bar text, with no
 * other behaviour in this class.
 */
package com.zalsabex.gateway.certification.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.zalsabex.gateway.R;
import com.zalsabex.gateway.databinding.ActivityFaceRecognitionBinding;
import com.valrarel.baselib.base.BaseActivity;

/**
 *  描述 :人脸识别
 */
public class FaceRecognitionActivity extends BaseActivity {
    private ActivityFaceRecognitionBinding binding;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        // The binding is kept in a field but is only used here to set the title.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_face_recognition);
        binding.include.normalTitle.setText("人脸识别");
    }
}
