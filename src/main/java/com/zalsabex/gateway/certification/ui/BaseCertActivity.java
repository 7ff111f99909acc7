/*
 * Base for certification screens. After the usual BaseActivity creation it sets up ImmersionBar
 * with keyboardEnable, so input fields are adjusted when the soft keyboard opens.
 */
package com.zalsabex.gateway.certification.ui;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.valrarel.baselib.base.BaseActivity;

public class BaseCertActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .init();
    }
}
