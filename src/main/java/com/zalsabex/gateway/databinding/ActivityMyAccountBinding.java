/*
 * Gives typed access to the views of the activity_my_account layout: the nested title binding and
 * two TextViews, held as final fields. Instances come from inflating the layout or from calling
 * bind on an existing view. The overloads without a component fill in DataBindingUtil's default
 * and forward to the deprecated ones. Those pass R.layout.activity_my_account to the library,
 * which constructs the matching concrete subclass.
 */
package com.zalsabex.gateway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalsabex.gateway.R;

public abstract class ActivityMyAccountBinding extends ViewDataBinding {
    @NonNull
    public final NormalLayoutTitleBinding include;
    @NonNull
    public final TextView tvAlipay;
    @NonNull
    public final TextView tvBankCard;

    /**
     * Only the concrete subclass calls this, passing views it has already located;
     * _localFieldCount is the number of observed slots the base class tracks.
     */
    protected ActivityMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NormalLayoutTitleBinding include, TextView tvAlipay, TextView tvBankCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        this.tvAlipay = tvAlipay;
        this.tvBankCard = tvBankCard;
    }

    @NonNull
    public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityMyAccountBinding>inflateInternal(inflater, R.layout.activity_my_account, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the root comes back detached and the caller must
        // attach it.
        return ViewDataBinding.<ActivityMyAccountBinding>inflateInternal(inflater, R.layout.activity_my_account, null, false, component);
    }

    public static ActivityMyAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyAccountBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMyAccountBinding)bind(component, view, R.layout.activity_my_account);
    }
}
