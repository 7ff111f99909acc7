/*
 * Shows a single web page. The bound layout's title bar shows the "title" extra and its WebView
 * loads the "url" extra, the two keys IntentUtils.startWebView writes.
 */
package com.zalsabex.gateway.webview;

import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.valrarel.baselib.base.BaseActivity;
import com.zalsabex.gateway.R;
import com.zalsabex.gateway.databinding.ActivityWebviewBinding;

/**
 * Shows a web page (extra "url") under the title bar (extra "title").
 */
public class WebViewActivity extends BaseActivity {
    private ActivityWebviewBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
        binding.include.normalTitle.setText(getIntent().getStringExtra("title"));
        // With a plain WebViewClient set, links tapped in the page load inside this WebView
        // instead of being passed to another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
