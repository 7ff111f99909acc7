/*
 * Caches findViewById results by id in a SparseArray, so each id is searched in the content view
 * only once. The cast to T is unchecked, so a wrong type fails where the caller uses the result.
 */
package com.valrarel.baselib.common.widget.dialogfragment;

import android.util.SparseArray;
import android.view.View;

/**
 * Finds and caches the views of a dialog's content.
 */
public class ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    public ViewHolder(View convertView) {
        this.convertView = convertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // A null result is stored but reads back as null, so an id missing from the layout is
        // searched again on every call.
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }
}
