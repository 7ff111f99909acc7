/*
 * Holds the view handles for the activity_take_utils2 layout: a submit button, a photo image view,
 * a watermark container, time and address text views, and the title include. It also provides
 * static inflate and bind helpers that use the default binding component. No layout variable is
 * declared, so the binding carries views only.
 */
package com.zalsabex.gateway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalsabex.gateway.R;

public abstract class ActivityTakeUtils2Binding extends ViewDataBinding {
  @NonNull
  public final Button btSubmit;

  @NonNull
  public final NormalLayoutTitleBinding include;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llWatermark;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the views resolved by the implementation; _localFieldCount tells the base class how
   * many observed fields to track.
   */
  protected ActivityTakeUtils2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSubmit, NormalLayoutTitleBinding include, ImageView ivPhoto, LinearLayout llWatermark, TextView tvAddress, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.include = include;
    this.ivPhoto = ivPhoto;
    this.llWatermark = llWatermark;
    this.tvAddress = tvAddress;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityTakeUtils2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_take_utils2 with the default component and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityTakeUtils2Binding>inflateInternal(inflater, R.layout.activity_take_utils2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTakeUtils2Binding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and the view is not attached, so the caller adds the returned root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeUtils2Binding bind(@NonNull View view) {
    // The cast is valid only for a view inflated from activity_take_utils2.
    return (ActivityTakeUtils2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_take_utils2);
  }
}
