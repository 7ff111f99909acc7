/*
 * Holds the title bar's four views as public fields and builds them either by inflating
 * normal_layout_title or by binding an existing tree. Each non-deprecated entry point looks up
 * DataBindingUtil's default component and forwards to a deprecated overload that takes it
 * explicitly. Those overloads call inflateInternal or bind with the layout id, so every path ends
 * in the same two library calls.
 */
package com.zalsabex.gateway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalsabex.gateway.R;

/**
 * Binding for normal_layout_title, the title bar most screens include; its root is the include
 * field.
 */
public abstract class NormalLayoutTitleBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout include;

  @NonNull
  public final ImageView normalRight;

  @NonNull
  public final TextView normalTitle;

  @NonNull
  public final ImageView normalTitleBack;

  /**
   * Order matters: the subclass passes the root, right icon, title text and back arrow in exactly
   * this sequence, taken from its slots 0, 3, 2 and 1.
   */
  protected NormalLayoutTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout include, ImageView normalRight, TextView normalTitle, ImageView normalTitleBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.normalRight = normalRight;
    this.normalTitle = normalTitle;
    this.normalTitleBack = normalTitleBack;
  }

  @NonNull
  public static NormalLayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the bar is added to root at once; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NormalLayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NormalLayoutTitleBinding>inflateInternal(inflater, R.layout.normal_layout_title, root, attachToRoot, component);
  }

  @NonNull
  public static NormalLayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root with no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NormalLayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NormalLayoutTitleBinding>inflateInternal(inflater, R.layout.normal_layout_title, null, false, component);
  }

  @NonNull
  public static NormalLayoutTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NormalLayoutTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The views must come from normal_layout_title, whose id is passed along with the component.
    return (NormalLayoutTitleBinding)bind(component, view, R.layout.normal_layout_title);
  }
}
