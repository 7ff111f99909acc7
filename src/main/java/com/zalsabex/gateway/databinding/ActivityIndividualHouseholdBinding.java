/*
 * Declares the typed handle to the activity_individual_household layout: the included title
 * binding and two text views, plus static inflate and bind factories that return the concrete
 * subclass made for this layout. It holds no bindable variable.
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

@SuppressWarnings("deprecation")
public abstract class ActivityIndividualHouseholdBinding extends ViewDataBinding {
    /**
     * Binding of the included title layout, not a view.
     */
    @NonNull
    public final NormalLayoutTitleBinding include;
    @NonNull
    public final TextView tvHouseholdAgency;
    @NonNull
    public final TextView tvHouseholdCert;

    /**
     * Stores the views located by the subclass; _localFieldCount is the number of observable
     * fields the base class tracks, 1 here for the included binding.
     */
    protected ActivityIndividualHouseholdBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NormalLayoutTitleBinding include, TextView tvHouseholdAgency, TextView tvHouseholdCert) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        this.tvHouseholdAgency = tvHouseholdAgency;
        this.tvHouseholdCert = tvHouseholdCert;
    }

    @NonNull
    public static ActivityIndividualHouseholdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIndividualHouseholdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_individual_household into root, attached only when attachToRoot is
        // true.
        return ViewDataBinding.<ActivityIndividualHouseholdBinding>inflateInternal(inflater, R.layout.activity_individual_household, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIndividualHouseholdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIndividualHouseholdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated with no parent and left unattached.
        return ViewDataBinding.<ActivityIndividualHouseholdBinding>inflateInternal(inflater, R.layout.activity_individual_household, null, false, component);
    }

    public static ActivityIndividualHouseholdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIndividualHouseholdBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of activity_individual_household.
        return (ActivityIndividualHouseholdBinding)bind(component, view, R.layout.activity_individual_household);
    }
}
