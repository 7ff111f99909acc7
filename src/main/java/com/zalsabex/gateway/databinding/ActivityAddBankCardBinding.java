/*
 * Typed handle on the add-bank-card layout, with no view-model variable. It has final fields for
 * the confirm button, four EditText inputs, the TextView bank name and the included title bar's
 * binding. The inflate and bind overloads without a component pass the default binding component
 * to the deprecated ones, which build or attach against activity_add_bank_card.
 */
package com.zalsabex.gateway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalsabex.gateway.R;

public abstract class ActivityAddBankCardBinding extends ViewDataBinding {
    @NonNull
    public final Button btSure;
    @NonNull
    public final EditText etBankCardNum;
    /**
     * A TextView, unlike the four EditText fields, so it must not be cast to EditText.
     */
    @NonNull
    public final TextView etBankName;
    @NonNull
    public final EditText etBankPhone;
    @NonNull
    public final EditText etBranchBankName;
    @NonNull
    public final EditText etName;
    @NonNull
    public final NormalLayoutTitleBinding include;

    /**
     * Stores views already found by the caller, in parameter order; it looks nothing up.
     */
    protected ActivityAddBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btSure, EditText etBankCardNum, TextView etBankName, EditText etBankPhone, EditText etBranchBankName, EditText etName, NormalLayoutTitleBinding include) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSure = btSure;
        this.etBankCardNum = etBankCardNum;
        this.etBankName = etBankName;
        this.etBankPhone = etBankPhone;
        this.etBranchBankName = etBranchBankName;
        this.etName = etName;
        this.include = include;
    }

    @NonNull
    public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; with attachToRoot true the tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityAddBankCardBinding>inflateInternal(inflater, R.layout.activity_add_bank_card, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent, so the tree is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always detached: root null and attachToRoot false.
        return ViewDataBinding.<ActivityAddBankCardBinding>inflateInternal(inflater, R.layout.activity_add_bank_card, null, false, component);
    }

    public static ActivityAddBankCardBinding bind(@NonNull View view) {
        // Uses the default component; the cast assumes the lookup for this layout yields this
        // type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddBankCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddBankCardBinding)bind(component, view, R.layout.activity_add_bank_card);
    }
}
