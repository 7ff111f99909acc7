/*
 * Declares the abstract binding for the activity_household_agency layout. It holds final
 * references to that layout's submit button, input fields, labels, divider views and the binding
 * of the included title layout, together with a bindable IndividualAgencyViewModel. A concrete
 * subclass builds the views and passes them to the constructor; it also implements setCert and
 * decides when views are refreshed. The four inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout's id, and the two bind overloads attach to a
 * view tree that already exists.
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
import com.zalsabex.gateway.certification.viewmodel.IndividualAgencyViewModel;

/**
 * Abstract because storing the model and rebinding are left to the subclass; every view field is
 * final and set once in the constructor.
 */
public abstract class ActivityHouseholdAgencyBinding extends ViewDataBinding {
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
  public final EditText etContactName;

  @NonNull
  public final EditText etContactPhone;

  @NonNull
  public final EditText etLegalPerson;

  @NonNull
  public final EditText etLegalPersonId;

  /**
   * The binding object of the included title layout, not a View, so the subclass forwards
   * invalidation, pending checks and the lifecycle owner to it.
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
  public final TextView tvCardMsg;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvIdTitle;

  @NonNull
  public final TextView tvLegalPerson;

  @NonNull
  public final TextView tvLegalPersonIdLeft;

  @NonNull
  public final TextView tvPersonMsg;

  @NonNull
  public final View viewAccount;

  @NonNull
  public final View viewAddress;

  @NonNull
  public final View viewBank;

  @NonNull
  public final View viewContactName;

  @NonNull
  public final View viewContactPhone;

  @NonNull
  public final View viewId;

  @NonNull
  public final View viewLegalPerson;

  @NonNull
  public final View viewName;

  /**
   * The model read by click handling; it stays null until setCert is called.
   */
  @Bindable
  protected IndividualAgencyViewModel mCert;

  protected ActivityHouseholdAgencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSubmit, EditText etAccount, EditText etAccountBank, EditText etAddress,
      EditText etCompanyName, EditText etContactName, EditText etContactPhone,
      EditText etLegalPerson, EditText etLegalPersonId, NormalLayoutTitleBinding include,
      ImageView ivFront, TextView tvAccount, TextView tvAccountBank, TextView tvAddress,
      TextView tvBasicMsg, TextView tvCardMsg, TextView tvCompanyName, TextView tvContactName,
      TextView tvContactPhone, TextView tvIdTitle, TextView tvLegalPerson,
      TextView tvLegalPersonIdLeft, TextView tvPersonMsg, View viewAccount, View viewAddress,
      View viewBank, View viewContactName, View viewContactPhone, View viewId, View viewLegalPerson,
      View viewName) {
    // _localFieldCount sizes the base class's table of observed fields; the concrete subclass
    // passes 1, for the included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.etAccount = etAccount;
    this.etAccountBank = etAccountBank;
    this.etAddress = etAddress;
    this.etCompanyName = etCompanyName;
    this.etContactName = etContactName;
    this.etContactPhone = etContactPhone;
    this.etLegalPerson = etLegalPerson;
    this.etLegalPersonId = etLegalPersonId;
    this.include = include;
    this.ivFront = ivFront;
    this.tvAccount = tvAccount;
    this.tvAccountBank = tvAccountBank;
    this.tvAddress = tvAddress;
    this.tvBasicMsg = tvBasicMsg;
    this.tvCardMsg = tvCardMsg;
    this.tvCompanyName = tvCompanyName;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
    this.tvIdTitle = tvIdTitle;
    this.tvLegalPerson = tvLegalPerson;
    this.tvLegalPersonIdLeft = tvLegalPersonIdLeft;
    this.tvPersonMsg = tvPersonMsg;
    this.viewAccount = viewAccount;
    this.viewAddress = viewAddress;
    this.viewBank = viewBank;
    this.viewContactName = viewContactName;
    this.viewContactPhone = viewContactPhone;
    this.viewId = viewId;
    this.viewLegalPerson = viewLegalPerson;
    this.viewName = viewName;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setCert(@Nullable IndividualAgencyViewModel Cert);

  @Nullable
  public IndividualAgencyViewModel getCert() {
    // Returns null before the first setCert call, so callers must check.
    return mCert;
  }

  @NonNull
  public static ActivityHouseholdAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; with attachToRoot true the inflated tree is added to
    // root as its child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseholdAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_household_agency and returns the binding made for it; the type argument
    // fixes the return type to this class.
    return ViewDataBinding.<ActivityHouseholdAgencyBinding>inflateInternal(inflater, R.layout.activity_household_agency, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHouseholdAgencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, still using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseholdAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the caller must add the returned root view to a parent
    // itself.
    return ViewDataBinding.<ActivityHouseholdAgencyBinding>inflateInternal(inflater, R.layout.activity_household_agency, null, false, component);
  }

  public static ActivityHouseholdAgencyBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from activity_household_agency, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHouseholdAgencyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is looked up by layout id and returns the general binding type, hence the
    // cast.
    return (ActivityHouseholdAgencyBinding)bind(component, view, R.layout.activity_household_agency);
  }
}
