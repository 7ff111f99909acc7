/*
 * Exposes the page's RecyclerView and its SmartRefreshLayout root as fields and offers inflate and
 * bind entry points. The non-deprecated overloads fetch DataBindingUtil's default component and
 * forward it to the deprecated ones that take an explicit component. Those deprecated overloads
 * call inflateInternal or bind with R.layout.layout_normal_list.
 */
package com.zalsabex.gateway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalsabex.gateway.R;

/**
 * Binding for layout_normal_list, a pull-to-refresh list page; no variables.
 */
public abstract class LayoutNormalListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Both views arrive already found; the subclass passes smartLayout from slot 0, which is the
   * root.
   */
  protected LayoutNormalListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.smartLayout = smartLayout;
  }

  @NonNull
  public static LayoutNormalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout params unless attachToRoot is true, in which case the inflated
    // views are also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNormalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNormalListBinding>inflateInternal(inflater, R.layout.layout_normal_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNormalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNormalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed to no parent and no attach, so the returned root gets no layout params from a parent.
    return ViewDataBinding.<LayoutNormalListBinding>inflateInternal(inflater, R.layout.layout_normal_list, null, false, component);
  }

  @NonNull
  public static LayoutNormalListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNormalListBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view tree already inflated from layout_normal_list; no new views are created.
    return (LayoutNormalListBinding)bind(component, view, R.layout.layout_normal_list);
  }
}
