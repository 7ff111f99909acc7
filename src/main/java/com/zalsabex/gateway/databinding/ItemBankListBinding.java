/*
 * Typed handle for the item_bank_list layout, exposing two ImageViews and two TextViews as final
 * fields that a subclass fills once through the protected constructor. Inflating with a parent and
 * attachToRoot false gives the row the parent's layout parameters without adding it, as a
 * RecyclerView adapter requires. Overloads without a component argument pass DataBindingUtil's
 * default component to ViewDataBinding.inflateInternal. bind wraps a row view already inflated
 * from R.layout.item_bank_list.
 */
package com.zalsabex.gateway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalsabex.gateway.R;

public abstract class ItemBankListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBankBg;
    @NonNull
    public final ImageView ivDefault;
    @NonNull
    public final TextView tvBankCardNum;
    @NonNull
    public final TextView tvBankName;

    /**
     * Argument order is alphabetical by field name, so the subclass must supply ivBankBg first and
     * tvBankName last.
     */
    protected ItemBankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBankBg, ImageView ivDefault, TextView tvBankCardNum, TextView tvBankName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBankBg = ivBankBg;
        this.ivDefault = ivDefault;
        this.tvBankCardNum = tvBankCardNum;
        this.tvBankName = tvBankName;
    }

    @NonNull
    public static ItemBankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemBankListBinding>inflateInternal(inflater, R.layout.item_bank_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBankListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemBankListBinding>inflateInternal(inflater, R.layout.item_bank_list, null, false, component);
    }

    public static ItemBankListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBankListBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of an inflated item_bank_list row; the result is cast to this
        // type.
        return (ItemBankListBinding)bind(component, view, R.layout.item_bank_list);
    }
}
