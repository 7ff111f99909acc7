/*
 * Declares the typed view handles for the activity_apply_worked layout and the static ways to
 * obtain them. The constructor assigns each public field exactly once from the views a subclass
 * pulls out of the inflated layout. Every inflate overload ends in inflateInternal with
 * R.layout.activity_apply_worked. The bind overloads wrap a view that was already inflated.
 * Overloads without a component argument pass DataBindingUtil's default component, and the ones
 * that take a component are marked deprecated.
 */
package com.zalsabex.gateway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalsabex.gateway.R;

public abstract class ActivityApplyWorkedBinding extends ViewDataBinding {
  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etNums;

  @NonNull
  public final LinearLayout groupTime;

  /**
   * Binding of the included title layout rather than a plain view, so it has its own rebind cycle,
   * which the subclass drives.
   */
  @NonNull
  public final NormalLayoutTitleBinding include;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvOvertimeDate;

  @NonNull
  public final TextView tvOvertimeDateTop;

  @NonNull
  public final TextView tvOvertimeEarnings;

  @NonNull
  public final TextView tvOvertimeEarningsTop;

  @NonNull
  public final TextView tvStartDate;

  /**
   * _localFieldCount is how many observable slots the subclass tracks. It is passed straight to
   * ViewDataBinding along with the component and root.
   */
  protected ActivityApplyWorkedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSubmit, EditText etNums, LinearLayout groupTime,
      NormalLayoutTitleBinding include, TextView tvEndDate, TextView tvOvertimeDate,
      TextView tvOvertimeDateTop, TextView tvOvertimeEarnings, TextView tvOvertimeEarningsTop,
      TextView tvStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.etNums = etNums;
    this.groupTime = groupTime;
    this.include = include;
    this.tvEndDate = tvEndDate;
    this.tvOvertimeDate = tvOvertimeDate;
    this.tvOvertimeDateTop = tvOvertimeDateTop;
    this.tvOvertimeEarnings = tvOvertimeEarnings;
    this.tvOvertimeEarningsTop = tvOvertimeEarningsTop;
    this.tvStartDate = tvStartDate;
  }

  @NonNull
  public static ActivityApplyWorkedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, which is null when none was
    // set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyWorkedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params. When attachToRoot is true, the new view is also added to root.
    return ViewDataBinding.<ActivityApplyWorkedBinding>inflateInternal(inflater, R.layout.activity_apply_worked, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyWorkedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyWorkedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view has no parent layout
    // params.
    return ViewDataBinding.<ActivityApplyWorkedBinding>inflateInternal(inflater, R.layout.activity_apply_worked, null, false, component);
  }

  @NonNull
  public static ActivityApplyWorkedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyWorkedBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from activity_apply_worked, then
    // casts it to this type.
    return (ActivityApplyWorkedBinding)bind(component, view, R.layout.activity_apply_worked);
  }
}
