/*
 * Declares the typed handles for the activity_bank_card_detail layout: two buttons, a bottom bar,
 * and two included layouts held as bindings. One is a bank-list item shown as a card and the other
 * is the title. The constructor assigns each field once from what a subclass extracts. The inflate
 * overloads all reach inflateInternal with this layout. Those without a component use
 * DataBindingUtil's default one, and the ones that take a component are deprecated.
 */
package com.zalsabex.gateway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalsabex.gateway.R;

public abstract class ActivityBankCardDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button btSetDefault;
    @NonNull
    public final Button btUnbind;
    /**
     * Binding of the included bank-list item layout, reused here to show a single card.
     */
    @NonNull
    public final ItemBankListBinding card;
    /**
     * Binding of the included title layout.
     */
    @NonNull
    public final NormalLayoutTitleBinding include;
    @NonNull
    public final LinearLayout llBottom;

    protected ActivityBankCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btSetDefault, Button btUnbind, ItemBankListBinding card, NormalLayoutTitleBinding include, LinearLayout llBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSetDefault = btSetDefault;
        this.btUnbind = btUnbind;
        this.card = card;
        this.include = include;
        this.llBottom = llBottom;
    }

    @NonNull
    public static ActivityBankCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, which is null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBankCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
        // layout params.
        return ViewDataBinding.<ActivityBankCardDetailBinding>inflateInternal(inflater, R.layout.activity_bank_card_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBankCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload with a null parent that does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBankCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityBankCardDetailBinding>inflateInternal(inflater, R.layout.activity_bank_card_detail, null, false, component);
    }

    public static ActivityBankCardDetailBinding bind(@NonNull View view) {
        // Looks up or creates the binding for a view already inflated from
        // activity_bank_card_detail, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBankCardDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBankCardDetailBinding)bind(component, view, R.layout.activity_bank_card_detail);
    }
}
