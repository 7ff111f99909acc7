/*
 * Built in a chain: newInstance, then setLayoutId and setConvertListener, then the
 * BaseDialogFragment setters and show. The layout and listener are plain fields read when the view
 * is created.
 */
package com.valrarel.baselib.common.widget.dialogfragment;

/**
 * Dialog of any layout; the convert listener fills it once it is inflated.
 */
public class CommonDialog extends BaseDialogFragment {
    private int layoutId;
    private ViewConvertListener convertListener;

    public static CommonDialog newInstance() {
        return new CommonDialog();
    }

    public CommonDialog setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public CommonDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    @Override
    public int intLayoutId() {
        return layoutId;
    }

    @Override
    public void convertView(ViewHolder holder, BaseDialogFragment dialog) {
        // Without a listener, the layout is shown as inflated, unfilled.
        if (convertListener != null) {
            convertListener.convertView(holder, dialog);
        }
    }
}
