/*
 * Declares the typed handle to the views of the activity_household_certification layout. It holds
 * one final field per view with an id, a nested binding for the included title layout, and a
 * bindable IndividualHouseHoldViewModel slot. Callers get an instance only from the static inflate
 * or bind factories, which pass the layout id to ViewDataBinding and return the concrete subclass
 * the data binding runtime makes for this layout. That subclass fills every field through the
 * protected constructor and implements setCert, so getCert returns a model only after setCert has
 * run.
 */
package com.zalsabex.gateway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalsabex.gateway.R;
import com.zalsabex.gateway.certification.viewmodel.IndividualHouseHoldViewModel;

/**
 * Abstract so that callers depend only on these fields and accessors, while the concrete subclass
 * keeps the dirty flags and the listener wiring.
 */
@SuppressWarnings("deprecation")
public abstract class ActivityHouseholdCertificationBinding extends ViewDataBinding {
    @NonNull
    public final Button btSubmit;
    @NonNull
    public final EditText etAccount;
    @NonNull
    public final EditText etAccountBank;
    @NonNull
    public final EditText etAddress;
    @NonNull
    public final EditText etCompanyName;
    @NonNull
    public final EditText etLegalPerson;
    @NonNull
    public final EditText etLegalPersonId;
    @NonNull
    public final EditText etLimit;
    @NonNull
    public final EditText etTaxCode;
    /**
     * Not a view but the binding of the included title layout; the subclass registers it as a
     * contained binding, so it is rebound and given the lifecycle owner along with this one.
     */
    @NonNull
    public final NormalLayoutTitleBinding include;
    @NonNull
    public final ImageView ivFront;
    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final TextView tvAccountBank;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvBasicMsg;
    @NonNull
    public final TextView tvCompanyMsg;
    @NonNull
    public final TextView tvCompanyName;
    @NonNull
    public final TextView tvIdTitle;
    @NonNull
    public final TextView tvLegalPerson;
    @NonNull
    public final TextView tvLegalPersonIdLeft;
    @NonNull
    public final TextView tvLimit;
    @NonNull
    public final TextView tvTaxCode;
    @NonNull
    public final View viewAccount;
    @NonNull
    public final View viewAddress;
    @NonNull
    public final View viewBank;
    @NonNull
    public final View viewLegalPerson;
    @NonNull
    public final View viewLegalPersonId;
    @NonNull
    public final View viewLimit;
    @NonNull
    public final View viewName;
    @NonNull
    public final View viewTax;
    @Bindable
    protected IndividualHouseHoldViewModel mCert;

    /**
     * Receives the views already located by the subclass and stores each in its final field;
     * _localFieldCount tells the base class how many observable fields to track, which the
     * subclass passes as 1 for the included binding.
     */
    protected ActivityHouseholdCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btSubmit, EditText etAccount, EditText etAccountBank, EditText etAddress, EditText etCompanyName,
            EditText etLegalPerson, EditText etLegalPersonId, EditText etLimit, EditText etTaxCode,
            NormalLayoutTitleBinding include, ImageView ivFront, TextView tvAccount, TextView tvAccountBank,
            TextView tvAddress, TextView tvBasicMsg, TextView tvCompanyMsg, TextView tvCompanyName, TextView tvIdTitle,
            TextView tvLegalPerson, TextView tvLegalPersonIdLeft, TextView tvLimit, TextView tvTaxCode,
            View viewAccount, View viewAddress, View viewBank, View viewLegalPerson, View viewLegalPersonId,
            View viewLimit, View viewName, View viewTax) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSubmit = btSubmit;
        this.etAccount = etAccount;
        this.etAccountBank = etAccountBank;
        this.etAddress = etAddress;
        this.etCompanyName = etCompanyName;
        this.etLegalPerson = etLegalPerson;
        this.etLegalPersonId = etLegalPersonId;
        this.etLimit = etLimit;
        this.etTaxCode = etTaxCode;
        this.include = include;
        this.ivFront = ivFront;
        this.tvAccount = tvAccount;
        this.tvAccountBank = tvAccountBank;
        this.tvAddress = tvAddress;
        this.tvBasicMsg = tvBasicMsg;
        this.tvCompanyMsg = tvCompanyMsg;
        this.tvCompanyName = tvCompanyName;
        this.tvIdTitle = tvIdTitle;
        this.tvLegalPerson = tvLegalPerson;
        this.tvLegalPersonIdLeft = tvLegalPersonIdLeft;
        this.tvLimit = tvLimit;
        this.tvTaxCode = tvTaxCode;
        this.viewAccount = viewAccount;
        this.viewAddress = viewAddress;
        this.viewBank = viewBank;
        this.viewLegalPerson = viewLegalPerson;
        this.viewLegalPersonId = viewLegalPersonId;
        this.viewLimit = viewLimit;
        this.viewName = viewName;
        this.viewTax = viewTax;
    }

    /**
     * The subclass stores the model, marks it dirty, notifies observers and requests a rebind;
     * null is accepted and makes clicks do nothing.
     */
    public abstract void setCert(@Nullable IndividualHouseHoldViewModel cert);

    @Nullable
    public IndividualHouseHoldViewModel getCert() {
        // Null until setCert is called.
        return mCert;
    }

    @NonNull
    public static ActivityHouseholdCertificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component was registered through DataBindingUtil.setDefaultComponent,
        // which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHouseholdCertificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
        // returns the binding made for the resulting view tree.
        return ViewDataBinding.<ActivityHouseholdCertificationBinding>inflateInternal(inflater, R.layout.activity_household_certification, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHouseholdCertificationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view is inflated without a parent's layout parameters
        // and is left unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHouseholdCertificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityHouseholdCertificationBinding>inflateInternal(inflater, R.layout.activity_household_certification, null, false, component);
    }

    public static ActivityHouseholdCertificationBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHouseholdCertificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of activity_household_certification, since
        // that layout id selects which binding class the runtime creates.
        return (ActivityHouseholdCertificationBinding)bind(component, view, R.layout.activity_household_certification);
    }
}
