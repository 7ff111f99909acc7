package com.zalsabex.gateway.widget.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The view a list shows while it has no rows.
 */
public class ListEmptyView {

    /**
     * A centred line of text; empty text shows "暂无数据".
     */
    public static View EmptyView(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setGravity(Gravity.CENTER);
        int padding = (int) (40 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(0, padding, 0, padding);
        textView.setText(TextUtils.isEmpty(text) ? "暂无数据" : text);
        return textView;
    }
}
