/*
 * Observable view model tied to one AuditListFragment; the constructor stores the fragment and its
 * context, then runs initData, so the context is read once at creation and is null if the fragment
 * is not yet attached.
 */
package com.zalsabex.gateway.audit.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.zalsabex.gateway.audit.ui.AuditListFragment;

public class AuditViewModel extends BaseObservable {
    private Context mContext;
    private AuditListFragment fragment;

    public AuditViewModel(AuditListFragment fragment) {
        this.fragment = fragment;
        this.mContext = fragment.getContext();
        initData();
    }

    public void click(View view) {
    }

    private void initData() {
    }

}
