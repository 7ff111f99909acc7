package com.valrarel.baselib.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog showing the given layout in the given theme; the caller looks up its views.
 */
public class GeneralDialog extends Dialog {
    private final View view;

    public GeneralDialog(Context context, int themeResId, int layoutId) {
        super(context, themeResId);
        view = LayoutInflater.from(context).inflate(layoutId, null);
        setContentView(view);
    }

    public View getView() {
        return view;
    }

    /**
     * Places the window at the gravity given, full width less the margin (dp) on each side.
     */
    public void setLocation(int marginDp, int gravity) {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        int margin = Math.round(marginDp * getContext().getResources().getDisplayMetrics().density);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = gravity;
        params.width = getContext().getResources().getDisplayMetrics().widthPixels - 2 * margin;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }
}
