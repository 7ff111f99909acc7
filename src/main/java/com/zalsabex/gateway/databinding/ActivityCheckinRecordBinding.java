/*
 * Holds typed references to the check-in record screen's views: the nested title binding, a top
 * row, a record list and two text views. The static inflate methods build this layout's tree under
 * a parent or detached, and bind wraps a tree already inflated from it. All of these paths hand
 * off to the base class with this layout's id. The subclass in this package fills the fields
 * through the protected constructor.
 */
package com.zalsabex.gateway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsabex.gateway.R;

public abstract class ActivityCheckinRecordBinding extends ViewDataBinding {
  /**
   * A binding for the included title layout, not a plain view.
   */
  @NonNull
  public final NormalLayoutTitleBinding include;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TextView tvWantChecking;

  @NonNull
  public final TextView tvWantReprint;

  /**
   * _localFieldCount counts the observed child objects; the subclass passes 1, for the title
   * binding.
   */
  protected ActivityCheckinRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NormalLayoutTitleBinding include, LinearLayout llTop,
      RecyclerView rvRecord, TextView tvWantChecking, TextView tvWantReprint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.llTop = llTop;
    this.rvRecord = rvRecord;
    this.tvWantChecking = tvWantChecking;
    this.tvWantReprint = tvWantReprint;
  }

  @NonNull
  public static ActivityCheckinRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; attachToRoot decides whether the tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckinRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the check-in record layout and returns the binding matched to that layout id.
    return ViewDataBinding.<ActivityCheckinRecordBinding>inflateInternal(inflater, R.layout.activity_checkin_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckinRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckinRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckinRecordBinding>inflateInternal(inflater, R.layout.activity_checkin_record, null, false, component);
  }

  @NonNull
  public static ActivityCheckinRecordBinding bind(@NonNull View view) {
    // For a view tree already inflated from the check-in record layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckinRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCheckinRecordBinding)bind(component, view, R.layout.activity_checkin_record);
  }
}
