/*
 * Each overlay is a ProgressBar added to the activity's content frame and tagged with the fragment
 * that asked for it. The tag serves both as the key for that fragment's overlay and as the marker
 * that a child is an overlay. findViewWithTag compares tags with equals, which for Fragment is
 * identity, so each fragment gets its own overlay.
 */
package com.valrarel.baselib.common.widget.loading;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

/**
 * Loading overlay: a spinner centred over the activity's content, one per fragment that asked
 * for it. Hiding by activity removes every overlay its fragments showed.
 */
public class LoadingUtil {

    public static void showLoading(Fragment fragment) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Showing again for a fragment whose overlay is still up does nothing.
        if (content.findViewWithTag(fragment) != null) {
            return;
        }
        ProgressBar overlay = new ProgressBar(activity);
        overlay.setTag(fragment);
        // Added as the last child of the content FrameLayout, so it draws above the screen's own
        // views; the gravity centres it.
        content.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public static void hideLoading(Fragment fragment) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        View overlay = content.findViewWithTag(fragment);
        if (overlay != null) {
            content.removeView(overlay);
        }
    }

    public static void hideLoading(Activity activity) {
        if (activity == null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Walks backwards so each removal leaves the indices still to visit unchanged. Any direct
        // child tagged with a Fragment is removed as an overlay.
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            if (content.getChildAt(i).getTag() instanceof Fragment) {
                content.removeViewAt(i);
            }
        }
    }
}
