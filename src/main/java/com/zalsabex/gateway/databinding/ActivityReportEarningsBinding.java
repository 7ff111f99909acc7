/*
 * Declares the view handles for the report-earnings layout: a calendar view, two image views, two
 * radio buttons in a radio group, several text views and an included title binding, plus a
 * ReportEarningViewModel variable. Static inflate and bind methods build the concrete binding. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads that take one. As a result, every inflate path ends in inflateInternal with
 * activity_report_earnings, and every bind path ends in the base bind with that layout id.
 */
package com.zalsabex.gateway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalsabex.gateway.R;
import com.haibin.calendarview.CalendarView;
import com.zalsabex.gateway.report.viewmodel.ReportEarningViewModel;

public abstract class ActivityReportEarningsBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final NormalLayoutTitleBinding include;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RadioButton rbWorkNum;

  @NonNull
  public final RadioButton rbWorkTime;

  @NonNull
  public final RadioGroup rgRole;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvEarnings;

  @NonNull
  public final TextView tvMonthPay;

  @NonNull
  public final TextView tvMonthTime;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvYear;

  /**
   * The click callback reads this at click time; the implementation writes it through setReport.
   */
  @Bindable
  protected ReportEarningViewModel mReport;

  /**
   * Only stores the views it is given; _localFieldCount is the number of observed fields the base
   * class tracks.
   */
  protected ActivityReportEarningsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, NormalLayoutTitleBinding include, ImageView ivLeft,
      ImageView ivRight, RadioButton rbWorkNum, RadioButton rbWorkTime,
      RadioGroup rgRole, TextView tvDetail, TextView tvEarnings,
      TextView tvMonthPay, TextView tvMonthTime, TextView tvReport,
      TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.include = include;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.rbWorkNum = rbWorkNum;
    this.rbWorkTime = rbWorkTime;
    this.rgRole = rgRole;
    this.tvDetail = tvDetail;
    this.tvEarnings = tvEarnings;
    this.tvMonthPay = tvMonthPay;
    this.tvMonthTime = tvMonthTime;
    this.tvReport = tvReport;
    this.tvYear = tvYear;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setReport(@Nullable ReportEarningViewModel report);

  @Nullable
  public ReportEarningViewModel getReport() {
    return mReport;
  }

  @NonNull
  public static ActivityReportEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path that can take a parent ends here; a null component is accepted.
    return ViewDataBinding.<ActivityReportEarningsBinding>inflateInternal(inflater, R.layout.activity_report_earnings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with attachToRoot false, routed through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root view.
    return ViewDataBinding.<ActivityReportEarningsBinding>inflateInternal(inflater, R.layout.activity_report_earnings, null, false, component);
  }

  @NonNull
  public static ActivityReportEarningsBinding bind(@NonNull View view) {
    // Uses the default component and delegates to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportEarningsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_report_earnings; the layout id
    // tells the base class which binding to build.
    return (ActivityReportEarningsBinding)bind(component, view, R.layout.activity_report_earnings);
  }
}
