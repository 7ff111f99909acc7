/*
 * Holds typed references to the check-record list screen's views: a calendar container, the
 * calendar itself, the nested title binding, a list and a date label. The static inflate methods
 * build this layout's view tree, either under a parent or detached, and bind wraps a tree already
 * inflated from it. Each path hands off to the base class with this layout's id. The subclass in
 * this package fills the fields through the protected constructor, and no bindable variable is
 * declared.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalsabex.gateway.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public abstract class ActivityCheckRecordStateListBinding extends ViewDataBinding {
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  /**
   * A binding for the included title layout, not a plain view; the title's views are reached
   * through it.
   */
  @NonNull
  public final NormalLayoutTitleBinding include;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDate;

  /**
   * _localFieldCount counts the observed child objects; the subclass passes 1, for the title
   * binding.
   */
  protected ActivityCheckRecordStateListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarLayout calendarLayout, CalendarView calendarView,
      NormalLayoutTitleBinding include, RecyclerView recyclerView, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.include = include;
    this.recyclerView = recyclerView;
    this.tvDate = tvDate;
  }

  @NonNull
  public static ActivityCheckRecordStateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; attachToRoot decides whether the new tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckRecordStateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the check-record list layout and returns the binding matched to that layout id.
    return ViewDataBinding.<ActivityCheckRecordStateListBinding>inflateInternal(inflater, R.layout.activity_check_record_state_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckRecordStateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckRecordStateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckRecordStateListBinding>inflateInternal(inflater, R.layout.activity_check_record_state_list, null, false, component);
  }

  @NonNull
  public static ActivityCheckRecordStateListBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckRecordStateListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCheckRecordStateListBinding)bind(component, view, R.layout.activity_check_record_state_list);
  }
}
