/*
 * Typed handle on the account-settings layout. Final fields hold the screen's rows, buttons and
 * labels plus the included title bar's own binding, and mAccountSet holds the view model that
 * clicks are sent to. The subclass supplies the views to the constructor and writes the view model
 * through setAccountSet. The static inflate and bind methods create or attach an instance for
 * activity_account_setting with the default binding component.
 */
package com.zalsabex.gateway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalsabex.gateway.R;
import com.zalsabex.gateway.mine.viewmodel.AccountSettingViewModel;

public abstract class ActivityAccountSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btLogout;

  @NonNull
  public final Button btLogoutAccount;

  /**
   * Binding of the included title bar, so its views are reached through include rather than
   * directly.
   */
  @NonNull
  public final NormalLayoutTitleBinding include;

  @NonNull
  public final ImageView ivPush;

  @NonNull
  public final RelativeLayout rlClearCatch;

  @NonNull
  public final RelativeLayout rlFeedBack;

  @NonNull
  public final RelativeLayout rlSafeCenter;

  @NonNull
  public final RelativeLayout rlServiceCall;

  /**
   * Typed LinearLayout, unlike the RelativeLayout rows around it.
   */
  @NonNull
  public final LinearLayout rlSet;

  @NonNull
  public final RelativeLayout rlUserPrivacy;

  @NonNull
  public final RelativeLayout rlUserProtocol;

  @NonNull
  public final TextView tvClearCatch;

  @NonNull
  public final TextView tvVersion;

  /**
   * Only the subclass setter writes it; getAccountSet returns it, null until set.
   */
  @Bindable
  protected AccountSettingViewModel mAccountSet;

  /**
   * Stores views already found by the subclass, in parameter order, and looks nothing up itself.
   */
  protected ActivityAccountSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btLogout,
      Button btLogoutAccount,
      NormalLayoutTitleBinding include,
      ImageView ivPush,
      RelativeLayout rlClearCatch,
      RelativeLayout rlFeedBack,
      RelativeLayout rlSafeCenter,
      RelativeLayout rlServiceCall,
      LinearLayout rlSet,
      RelativeLayout rlUserPrivacy,
      RelativeLayout rlUserProtocol,
      TextView tvClearCatch,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogout = btLogout;
    this.btLogoutAccount = btLogoutAccount;
    this.include = include;
    this.ivPush = ivPush;
    this.rlClearCatch = rlClearCatch;
    this.rlFeedBack = rlFeedBack;
    this.rlSafeCenter = rlSafeCenter;
    this.rlServiceCall = rlServiceCall;
    this.rlSet = rlSet;
    this.rlUserPrivacy = rlUserPrivacy;
    this.rlUserProtocol = rlUserProtocol;
    this.tvClearCatch = tvClearCatch;
    this.tvVersion = tvVersion;
  }

  public abstract void setAccountSet(@Nullable AccountSettingViewModel accountSet);

  @Nullable
  public AccountSettingViewModel getAccountSet() {
    return mAccountSet;
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityAccountSettingBinding>inflateInternal(inflater, R.layout.activity_account_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result: no parent and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingBinding bind(@NonNull View view) {
    return (ActivityAccountSettingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_account_setting);
  }
}
