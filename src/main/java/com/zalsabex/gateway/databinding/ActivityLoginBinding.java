/*
 * Declares the typed handle to the activity_login layout. It holds fourteen final view fields,
 * filled through the protected constructor, and static inflate and bind factories that pass
 * R.layout.activity_login to ViewDataBinding and return the concrete binding made for it. It
 * declares no bindable variable and no included binding, so callers read or wire the views
 * directly.
 */
package com.zalsabex.gateway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalsabex.gateway.R;

@SuppressWarnings("deprecation")
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final CheckBox cbLoginProtocolTv;
    @NonNull
    public final EditText etPhoneNum;
    @NonNull
    public final EditText etVerificationCode;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView ivPasVisible;
    @NonNull
    public final LinearLayout llPasVisible;
    @NonNull
    public final RadioButton rbLeader;
    @NonNull
    public final RadioButton rbWork;
    /**
     * rgRole is held alongside rbLeader and rbWork, so callers can read the group's checked id or
     * each button directly.
     */
    @NonNull
    public final RadioGroup rgRole;
    @NonNull
    public final TextView tvAppName;
    @NonNull
    public final TextView tvLostPas;
    @NonNull
    public final TextView tvPrivacyProtol;
    @NonNull
    public final TextView tvRegisterProtol;

    /**
     * Stores each view passed by the subclass; _localFieldCount tells the base class how many
     * observable fields it tracks.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnLogin,
            CheckBox cbLoginProtocolTv, EditText etPhoneNum, EditText etVerificationCode, ImageView icon,
            ImageView ivPasVisible, LinearLayout llPasVisible, RadioButton rbLeader, RadioButton rbWork,
            RadioGroup rgRole, TextView tvAppName, TextView tvLostPas, TextView tvPrivacyProtol,
            TextView tvRegisterProtol) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.cbLoginProtocolTv = cbLoginProtocolTv;
        this.etPhoneNum = etPhoneNum;
        this.etVerificationCode = etVerificationCode;
        this.icon = icon;
        this.ivPasVisible = ivPasVisible;
        this.llPasVisible = llPasVisible;
        this.rbLeader = rbLeader;
        this.rbWork = rbWork;
        this.rgRole = rgRole;
        this.tvAppName = tvAppName;
        this.tvLostPas = tvLostPas;
        this.tvPrivacyProtol = tvPrivacyProtol;
        this.tvRegisterProtol = tvRegisterProtol;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_login into root, adding it only when attachToRoot is true, and binds
        // the resulting tree.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // For callers that have no parent view to inflate into.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the layout is inflated without a parent's layout
        // parameters.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        // Wraps a tree already inflated from activity_login instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of activity_login.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
