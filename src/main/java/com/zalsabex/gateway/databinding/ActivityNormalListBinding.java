/*
 * Gives typed access to the views of activity_normal_list: a Button, the nested title binding, a
 * RecyclerView and a TextView, all held as final fields. The two inflate paths and the bind path
 * each end in a library call keyed by R.layout.activity_normal_list, which builds the concrete
 * subclass. Overloads without a component supply DataBindingUtil's default first.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalsabex.gateway.R;

/**
 * Binding for activity_normal_list, the titled list several screens share; no variables.
 */
public abstract class ActivityNormalListBinding extends ViewDataBinding {
  @NonNull
  public final Button btSure;

  @NonNull
  public final NormalLayoutTitleBinding include;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDate;

  /**
   * Parameters arrive in alphabetical field order; the concrete subclass must pass each view in
   * that order.
   */
  protected ActivityNormalListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSure, NormalLayoutTitleBinding include, RecyclerView rvList, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSure = btSure;
    this.include = include;
    this.rvList = rvList;
    this.tvDate = tvDate;
  }

  @NonNull
  public static ActivityNormalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNormalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNormalListBinding>inflateInternal(inflater, R.layout.activity_normal_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNormalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNormalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any view group.
    return ViewDataBinding.<ActivityNormalListBinding>inflateInternal(inflater, R.layout.activity_normal_list, null, false, component);
  }

  @NonNull
  public static ActivityNormalListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNormalListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general ViewDataBinding result; the layout id tells the
    // library which binding to build for the view.
    return (ActivityNormalListBinding)bind(component, view, R.layout.activity_normal_list);
  }
}
