/*
 * Subclasses supply the layout id and a convertView that fills the layout through a ViewHolder.
 * The chained setters only store options, and onStart applies them to the dialog window each time
 * it starts, so they take effect on the next start. Defaults are dim 0.5, the theme's animation,
 * zero margin, centred placement and cancelable.
 */
package com.valrarel.baselib.common.widget.dialogfragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Dialog fragment with a layout from the subclass, set up by chained setters: dim, window
 * animation, side margin (dp), bottom placement and cancelling from outside.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    private float dimAmount = 0.5f;
    private int animStyle;
    private int margin;
    private boolean showBottom;
    private boolean outCancel = true;

    /**
     * Read in onCreateView, so it must return the right layout by the time the view is created.
     */
    public abstract int intLayoutId();

    public abstract void convertView(ViewHolder holder, BaseDialogFragment dialog);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog exists, so it has no title bar; theme 0
        // keeps the default theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(intLayoutId(), container, false);
        convertView(new ViewHolder(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // With false, neither the back key nor a touch outside cancels the dialog.
        setCancelable(outCancel);
        // Applied in onStart because the dialog window exists by then; with no dialog or window,
        // none of the options are applied.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = dimAmount;
        if (showBottom) {
            params.gravity = Gravity.BOTTOM;
        }
        // The margin is converted from dp to px and taken off each side. For example, 16 dp at
        // density 2.75 is 44 px, so a 1080 px wide screen gives a window 1080 - 88 = 992 px wide.
        int sideMargin = Math.round(margin * getResources().getDisplayMetrics().density);
        params.width = getResources().getDisplayMetrics().widthPixels - 2 * sideMargin;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 0 means no animation was chosen, so the theme's window animation stays.
        if (animStyle != 0) {
            params.windowAnimations = animStyle;
        }
        window.setAttributes(params);
    }

    public BaseDialogFragment setDimAmout(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public BaseDialogFragment setAnimStyle(int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    public BaseDialogFragment setMargin(int margin) {
        this.margin = margin;
        return this;
    }

    public BaseDialogFragment setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
        return this;
    }

    public BaseDialogFragment setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    public BaseDialogFragment show(FragmentManager manager) {
        // The class name is used as the tag, so instances of different subclasses show under
        // different tags.
        show(manager, getClass().getName());
        return this;
    }
}
