/*
 * Gives typed access to the views of activity_work_order_detail: a button, the included title bar
 * binding and seven text views. The static inflate overloads and bind resolve to ViewDataBinding
 * with R.layout.activity_work_order_detail. The ones without a component argument pass
 * DataBindingUtil's default component. The fields are final and set once by the subclass through
 * the protected constructor. The layout has no variables, so callers set the text views and the
 * button's listener themselves.
 */
package com.zalsabex.gateway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalsabex.gateway.R;

/**
 * Binding for activity_work_order_detail; it has no variables.
 */
public abstract class ActivityWorkOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btSure;

  /**
   * Nested binding of the title bar layout; its views are reached through this object's own
   * fields.
   */
  @NonNull
  public final NormalLayoutTitleBinding include;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderContent;

  @NonNull
  public final TextView tvOrderFromCompany;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderPeriod;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the field names in alphabetical order, not layout order, so the subclass
   * must pass each view in the matching position; swapping two TextViews would still compile but
   * bind the wrong views.
   */
  protected ActivityWorkOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSure, NormalLayoutTitleBinding include, TextView tvMoney, TextView tvOrderContent, TextView tvOrderFromCompany, TextView tvOrderNum, TextView tvOrderPeriod, TextView tvOrderState, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSure = btSure;
    this.include = include;
    this.tvMoney = tvMoney;
    this.tvOrderContent = tvOrderContent;
    this.tvOrderFromCompany = tvOrderFromCompany;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderPeriod = tvOrderPeriod;
    this.tvOrderState = tvOrderState;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityWorkOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkOrderDetailBinding>inflateInternal(inflater, R.layout.activity_work_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkOrderDetailBinding>inflateInternal(inflater, R.layout.activity_work_order_detail, null, false, component);
  }

  @NonNull
  public static ActivityWorkOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWorkOrderDetailBinding)bind(component, view, R.layout.activity_work_order_detail);
  }
}
