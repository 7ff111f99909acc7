/*
 * Collects feedback text and, on submit, only checks that it is non-empty: an empty entry shows a
 * prompt toast, otherwise a success toast appears and the screen closes.
 */
package com.zalsabex.gateway.mine.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.zalsabex.gateway.R;
import com.zalsabex.gateway.databinding.ActivityFeedBackBinding;
import com.hjq.toast.ToastUtils;
import com.valrarel.baselib.base.BaseActivity;

public class FeedBackActivity extends BaseActivity {

    private ActivityFeedBackBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feed_back);
        binding.include.normalTitle.setText("意见反馈");
        binding.btSure.setOnClickListener(view -> {
            // TextUtils.isEmpty only treats an empty string as missing, so whitespace-only text
            // passes and counts as feedback.
            if(TextUtils.isEmpty(binding.etContent.getText().toString())){
                ToastUtils.show("请输入反馈内容");
            }else{
                ToastUtils.show("反馈成功~");
                finish();
            }
        });
    }

}
