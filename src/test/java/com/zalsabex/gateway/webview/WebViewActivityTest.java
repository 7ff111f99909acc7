/*
 * Robolectric tests that WebViewActivity, opened with the intent IntentUtils.startWebView builds,
 * shows the given title, loads the given URL and closes when its back arrow is tapped.
 */
package com.zalsabex.gateway.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;


import com.zalsabex.gateway.R;
import com.zalsabex.gateway.webview.utils.IntentUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    private static final String URL = "https://static-files.example/project/agreement.html";

    /**
     * A first activity is set up only as the context for startWebView, so the screen under test
     * gets exactly the extras that helper puts in, not a hand-built intent.
     */
    private ActivityController<WebViewActivity> launch() {
        // the intent IntentUtils.startWebView sends
        WebViewActivity opener = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        IntentUtils.startWebView(opener, URL, "用户协议");
        // Robolectric records started activities instead of launching them; this takes the one
        // startWebView just started.
        Intent intent = shadowOf(opener).getNextStartedActivity();
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup();
    }

    @Test
    public void showsTheTitleAndLoadsTheUrl() {
        WebViewActivity activity = launch().get();

        assertEquals("用户协议", ((TextView) activity.findViewById(R.id.normal_title)).getText().toString());
        // Robolectric's WebView shadow stores the URL passed to loadUrl rather than fetching it,
        // so no network is used.
        assertEquals(URL, shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void theBackArrowClosesTheScreen() {
        WebViewActivity activity = launch().get();

        activity.findViewById(R.id.normal_title_back).performClick();

        // isFinishing turns true as soon as finish() is called, so the test needs no lifecycle
        // steps after the click.
        assertTrue(activity.isFinishing());
    }
}
