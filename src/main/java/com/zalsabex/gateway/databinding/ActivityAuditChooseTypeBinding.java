/*
 * Declares the title binding and three text views of the activity_audit_choose_type layout,
 * assigned once in the constructor by a subclass. The static inflate and bind methods create the
 * binding from this layout, or look it up for one, using DataBindingUtil's default component.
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

public abstract class ActivityAuditChooseTypeBinding extends ViewDataBinding {
  /**
   * A binding of the included title layout rather than a view, with its own rebind cycle.
   */
  @NonNull
  public final NormalLayoutTitleBinding include;

  @NonNull
  public final TextView tvOvernum;

  @NonNull
  public final TextView tvOvertime;

  @NonNull
  public final TextView tvRecheck;

  protected ActivityAuditChooseTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NormalLayoutTitleBinding include, TextView tvOvernum, TextView tvOvertime, TextView tvRecheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tvOvernum = tvOvernum;
    this.tvOvertime = tvOvertime;
    this.tvRecheck = tvRecheck;
  }

  @NonNull
  public static ActivityAuditChooseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityAuditChooseTypeBinding>inflateInternal(inflater, R.layout.activity_audit_choose_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuditChooseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditChooseTypeBinding bind(@NonNull View view) {
    // Casts the binding found for or created on a view inflated from activity_audit_choose_type.
    return (ActivityAuditChooseTypeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_audit_choose_type);
  }
}
