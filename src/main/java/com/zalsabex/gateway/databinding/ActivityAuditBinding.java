/*
 * Declares the typed handles for the activity_audit layout: the included title binding, an
 * indicator, a ViewPager, an edit bar and its two text views. The constructor sets each final
 * field once from views a subclass extracts. The static inflate and bind methods create or look up
 * the binding with DataBindingUtil's default component.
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
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;
import com.zalsabex.gateway.R;

public abstract class ActivityAuditBinding extends ViewDataBinding {
  /**
   * A binding of the included title layout rather than a view; the subclass drives its rebinding.
   */
  @NonNull
  public final NormalLayoutTitleBinding include;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvEditAll;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments are assigned in the declared order, and a subclass must pass the views in that same
   * order.
   */
  protected ActivityAuditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NormalLayoutTitleBinding include, LinearLayout llEdit, MagicIndicator magicIndicator, TextView tvEditAll, TextView tvSelectAll, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.llEdit = llEdit;
    this.magicIndicator = magicIndicator;
    this.tvEditAll = tvEditAll;
    this.tvSelectAll = tvSelectAll;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityAuditBinding>inflateInternal(inflater, R.layout.activity_audit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditBinding bind(@NonNull View view) {
    // Casts the binding found for or created on a view already inflated from activity_audit.
    return (ActivityAuditBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_audit);
  }
}
