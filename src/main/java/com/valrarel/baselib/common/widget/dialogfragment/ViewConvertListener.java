package com.valrarel.baselib.common.widget.dialogfragment;

/**
 * Fills a dialog's content once it is inflated.
 */
public interface ViewConvertListener {
    void convertView(ViewHolder holder, BaseDialogFragment dialog);
}
