/*
 * Declares typed handles for the views of the activity_bind_alipay layout, plus the static entry
 * points that build or attach such a binding. Each public field is set once in the constructor
 * from values a subclass supplies. The inflate overloads inflate the layout and return its
 * binding, while bind wraps a view that already exists. The overloads without a component argument
 * fill in DataBindingUtil's default component and delegate to the deprecated ones that take it
 * explicitly.
 */
package com.zalsabex.gateway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalsabex.gateway.R;

public abstract class ActivityBindAlipayBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout addLayout;
    @NonNull
    public final LinearLayout bindedLayout;
    @NonNull
    public final Button btSure;
    @NonNull
    public final EditText etAlipayNum;
    @NonNull
    public final EditText etName;
    /**
     * This is a binding of the included title layout rather than a plain view, so it runs its own
     * rebind cycle.
     */
    @NonNull
    public final NormalLayoutTitleBinding include;
    @NonNull
    public final TextView tvBindAlipayAccount;
    @NonNull
    public final TextView tvBindAlipayName;

    protected ActivityBindAlipayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout addLayout, LinearLayout bindedLayout, Button btSure, EditText etAlipayNum, EditText etName, NormalLayoutTitleBinding include, TextView tvBindAlipayAccount, TextView tvBindAlipayName) {
        // _localFieldCount tells the base class how many observable fields a subclass tracks; the
        // implementation passes 1, for the include.
        super(_bindingComponent, _root, _localFieldCount);
        this.addLayout = addLayout;
        this.bindedLayout = bindedLayout;
        this.btSure = btSure;
        this.etAlipayNum = etAlipayNum;
        this.etName = etName;
        this.include = include;
        this.tvBindAlipayAccount = tvBindAlipayAccount;
        this.tvBindAlipayName = tvBindAlipayName;
    }

    @NonNull
    public static ActivityBindAlipayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBindAlipayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, LayoutInflater uses root only for layout parameters and does
        // not add the inflated view to it.
        return ViewDataBinding.<ActivityBindAlipayBinding>inflateInternal(inflater, R.layout.activity_bind_alipay, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBindAlipayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBindAlipayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching: the caller must add the returned root view to a hierarchy
        // itself.
        return ViewDataBinding.<ActivityBindAlipayBinding>inflateInternal(inflater, R.layout.activity_bind_alipay, null, false, component);
    }

    public static ActivityBindAlipayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindAlipayBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for view against the activity_bind_alipay layout id and narrows it
        // to this type.
        return (ActivityBindAlipayBinding)bind(component, view, R.layout.activity_bind_alipay);
    }
}
