/*
 * Gives typed access to the views of activity_overtime_detail: the nested title binding, an
 * ImageView, a LinearLayout and eight TextViews, held as final fields. Code obtains an instance
 * through inflate or bind. Each path reaches a library call keyed by
 * R.layout.activity_overtime_detail, which builds the concrete subclass and passes the views into
 * the protected constructor. Overloads that take no component use DataBindingUtil's default and
 * delegate to their deprecated counterparts.
 */
package com.zalsabex.gateway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalsabex.gateway.R;

public abstract class ActivityOvertimeDetailBinding extends ViewDataBinding {
  @NonNull
  public final NormalLayoutTitleBinding include;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTimeLength;

  @NonNull
  public final TextView tvTitle;

  /**
   * Eleven views arrive in alphabetical field order, from include to tvTitle; eight of them are
   * TextView, so a wrong order in the subclass would still compile but fill the wrong fields.
   */
  protected ActivityOvertimeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NormalLayoutTitleBinding include, ImageView ivState, LinearLayout llEdit,
      TextView tvDate, TextView tvMoney, TextView tvPass,
      TextView tvReason, TextView tvRefuse, TextView tvState,
      TextView tvTimeLength, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivState = ivState;
    this.llEdit = llEdit;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvPass = tvPass;
    this.tvReason = tvReason;
    this.tvRefuse = tvRefuse;
    this.tvState = tvState;
    this.tvTimeLength = tvTimeLength;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityOvertimeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOvertimeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityOvertimeDetailBinding>inflateInternal(inflater, R.layout.activity_overtime_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOvertimeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOvertimeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the result stands alone until the caller adds it somewhere.
    return ViewDataBinding.<ActivityOvertimeDetailBinding>inflateInternal(inflater, R.layout.activity_overtime_detail, null, false, component);
  }

  @NonNull
  public static ActivityOvertimeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOvertimeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding for the view by this layout id; the cast narrows its general
    // result.
    return (ActivityOvertimeDetailBinding)bind(component, view, R.layout.activity_overtime_detail);
  }
}
