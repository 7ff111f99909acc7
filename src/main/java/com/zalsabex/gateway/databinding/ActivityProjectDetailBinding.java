/*
 * Gives typed access to the views of activity_project_detail: the nested title binding and six
 * TextViews, each a final field. The inflate overloads and bind all reach a library call keyed by
 * R.layout.activity_project_detail, which builds the concrete subclass. Overloads that take no
 * component first supply DataBindingUtil's default and delegate to the deprecated ones.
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
 * Binding for activity_project_detail; it has no variables.
 */
public abstract class ActivityProjectDetailBinding extends ViewDataBinding {
  @NonNull
  public final NormalLayoutTitleBinding include;

  @NonNull
  public final TextView tvOrderFromCompany;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderPeriod;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvProjectStatus;

  /**
   * All six TextView parameters share one type, so the subclass must pass them in this exact
   * order; a swap would compile and fill the wrong fields.
   */
  protected ActivityProjectDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NormalLayoutTitleBinding include, TextView tvOrderFromCompany, TextView tvOrderNum, TextView tvOrderPeriod, TextView tvOrderState, TextView tvProjectName, TextView tvProjectStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tvOrderFromCompany = tvOrderFromCompany;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderPeriod = tvOrderPeriod;
    this.tvOrderState = tvOrderState;
    this.tvProjectName = tvProjectName;
    this.tvProjectStatus = tvProjectStatus;
  }

  @NonNull
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not use the deprecated overload
    // directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProjectDetailBinding>inflateInternal(inflater, R.layout.activity_project_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false make this the form to use when the caller attaches the view itself.
    return ViewDataBinding.<ActivityProjectDetailBinding>inflateInternal(inflater, R.layout.activity_project_detail, null, false, component);
  }

  @NonNull
  public static ActivityProjectDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the library builds for the given view; the cast narrows
    // the result.
    return (ActivityProjectDetailBinding)bind(component, view, R.layout.activity_project_detail);
  }
}
