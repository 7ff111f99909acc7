/*
 * Gives typed access to the views of activity_query_trace: the nested title binding and three
 * TextViews, held as final fields. Instances come from inflate or bind. Each path reaches a
 * library call keyed by R.layout.activity_query_trace that builds the concrete subclass, and
 * overloads without a component first supply DataBindingUtil's default.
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

public abstract class ActivityQueryTraceBinding extends ViewDataBinding {
  @NonNull
  public final NormalLayoutTitleBinding include;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Parameters follow alphabetical field order, which the subclass must match since the three
   * TextViews share a type.
   */
  protected ActivityQueryTraceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NormalLayoutTitleBinding include, TextView tvEndDate, TextView tvName, TextView tvStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tvEndDate = tvEndDate;
    this.tvName = tvName;
    this.tvStartDate = tvStartDate;
  }

  @NonNull
  public static ActivityQueryTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQueryTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQueryTraceBinding>inflateInternal(inflater, R.layout.activity_query_trace, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQueryTraceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQueryTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the result.
    return ViewDataBinding.<ActivityQueryTraceBinding>inflateInternal(inflater, R.layout.activity_query_trace, null, false, component);
  }

  @NonNull
  public static ActivityQueryTraceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQueryTraceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general binding to this type; the layout id picks which
    // binding the library creates.
    return (ActivityQueryTraceBinding)bind(component, view, R.layout.activity_query_trace);
  }
}
