/*
 * Gives typed access to the activity_home layout's bottom radio group, its three radio buttons and
 * the NoScrollViewPager, and provides static inflate and bind entry points. Every entry point
 * passes DataBindingUtil's default component and this layout's id to ViewDataBinding, which
 * returns the matching binding.
 */
package com.zalsabex.gateway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalsabex.gateway.R;
import com.zalsabex.gateway.home.view.NoScrollViewPager;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbBarCart;

  @NonNull
  public final RadioButton rbBarHome;

  @NonNull
  public final RadioButton rbBarMine;

  @NonNull
  public final RadioGroup rgBottomBar;

  /**
   * The field is typed as the app's own pager class, so the view under view_pager must be that
   * class for the implementation's cast to succeed.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbBarCart,
      RadioButton rbBarHome,
      RadioButton rbBarMine,
      RadioGroup rgBottomBar,
      NoScrollViewPager viewPager) {
    // Every field is final and set exactly once here, before any caller can reach the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.rbBarCart = rbBarCart;
    this.rbBarHome = rbBarHome;
    this.rbBarMine = rbBarMine;
    this.rgBottomBar = rgBottomBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false means the result is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View view) {
    // Casts the binding found for view under the activity_home layout id.
    return (ActivityHomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_home);
  }
}
