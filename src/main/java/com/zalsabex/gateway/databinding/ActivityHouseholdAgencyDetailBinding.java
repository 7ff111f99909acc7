/*
 * Declares the abstract binding for the activity_household_agency_detail layout, a display-only
 * screen in which even the fields named like inputs are TextViews. It keeps final references to
 * the value and label views, the two section views and the included title binding, and it has no
 * bindable variable. The inflate and bind overloads all resolve to
 * activity_household_agency_detail, through inflateInternal or the base bind.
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

/**
 * Abstract so that a concrete subclass can map the inflated views and drive the title binding;
 * there is no model setter to implement.
 */
public abstract class ActivityHouseholdAgencyDetailBinding extends ViewDataBinding {
  /**
   * Typed as TextView rather than EditText, so this screen shows values and does not accept input.
   */
  @NonNull
  public final TextView etAccount;

  @NonNull
  public final TextView etAccountBank;

  @NonNull
  public final TextView etAddress;

  @NonNull
  public final TextView etCompanyName;

  @NonNull
  public final TextView etLegalPerson;

  @NonNull
  public final TextView etLegalPersonId;

  @NonNull
  public final TextView etLimit;

  @NonNull
  public final TextView etTaxCode;

  /**
   * The binding of the included title layout; the subclass forwards refreshes and the lifecycle
   * owner to it.
   */
  @NonNull
  public final NormalLayoutTitleBinding include;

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
  public final TextView tvLegalPerson;

  @NonNull
  public final TextView tvLegalPersonIdLeft;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvTaxCode;

  @NonNull
  public final View viewBasic;

  @NonNull
  public final View viewCompany;

  protected ActivityHouseholdAgencyDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView etAccount, TextView etAccountBank, TextView etAddress,
      TextView etCompanyName, TextView etLegalPerson, TextView etLegalPersonId, TextView etLimit,
      TextView etTaxCode, NormalLayoutTitleBinding include, TextView tvAccount,
      TextView tvAccountBank, TextView tvAddress, TextView tvBasicMsg, TextView tvCompanyMsg,
      TextView tvCompanyName, TextView tvLegalPerson, TextView tvLegalPersonIdLeft, TextView tvLimit,
      TextView tvTaxCode, View viewBasic, View viewCompany) {
    // The concrete subclass passes 1 here, for the included binding it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etAccountBank = etAccountBank;
    this.etAddress = etAddress;
    this.etCompanyName = etCompanyName;
    this.etLegalPerson = etLegalPerson;
    this.etLegalPersonId = etLegalPersonId;
    this.etLimit = etLimit;
    this.etTaxCode = etTaxCode;
    this.include = include;
    this.tvAccount = tvAccount;
    this.tvAccountBank = tvAccountBank;
    this.tvAddress = tvAddress;
    this.tvBasicMsg = tvBasicMsg;
    this.tvCompanyMsg = tvCompanyMsg;
    this.tvCompanyName = tvCompanyName;
    this.tvLegalPerson = tvLegalPerson;
    this.tvLegalPersonIdLeft = tvLegalPersonIdLeft;
    this.tvLimit = tvLimit;
    this.tvTaxCode = tvTaxCode;
    this.viewBasic = viewBasic;
    this.viewCompany = viewCompany;
  }

  @NonNull
  public static ActivityHouseholdAgencyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseholdAgencyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_household_agency_detail and returns the binding made for it.
    return ViewDataBinding.<ActivityHouseholdAgencyDetailBinding>inflateInternal(inflater, R.layout.activity_household_agency_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHouseholdAgencyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseholdAgencyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityHouseholdAgencyDetailBinding>inflateInternal(inflater, R.layout.activity_household_agency_detail, null, false, component);
  }

  public static ActivityHouseholdAgencyDetailBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from activity_household_agency_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHouseholdAgencyDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns the general binding type.
    return (ActivityHouseholdAgencyDetailBinding)bind(component, view, R.layout.activity_household_agency_detail);
  }
}
