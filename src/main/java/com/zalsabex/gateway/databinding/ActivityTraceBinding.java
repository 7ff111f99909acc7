/*
 * Declares the handles for the trace layout: the title include, a map view and a trace text view,
 * plus static inflate and bind helpers. Overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads that take one. As a result, every inflate path
 * ends in inflateInternal with activity_trace, and every bind path ends in the base bind with that
 * layout id.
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
import com.baidu.mapapi.map.MapView;

public abstract class ActivityTraceBinding extends ViewDataBinding {
  @NonNull
  public final NormalLayoutTitleBinding include;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvTrace;

  /**
   * Stores the views the implementation resolved; no layout variable exists, so there is no
   * setter.
   */
  protected ActivityTraceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NormalLayoutTitleBinding include, MapView mapView, TextView tvTrace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.mapView = mapView;
    this.tvTrace = tvTrace;
  }

  @NonNull
  public static ActivityTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path that can take a parent ends here; a null component is accepted.
    return ViewDataBinding.<ActivityTraceBinding>inflateInternal(inflater, R.layout.activity_trace, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTraceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityTraceBinding>inflateInternal(inflater, R.layout.activity_trace, null, false, component);
  }

  @NonNull
  public static ActivityTraceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTraceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_trace.
    return (ActivityTraceBinding)bind(component, view, R.layout.activity_trace);
  }
}
