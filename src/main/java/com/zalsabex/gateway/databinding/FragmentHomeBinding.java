/*
 * Typed handle for the fragment_home layout, holding a Banner, two RecyclerViews, a toolbar
 * LinearLayout and two TextViews, plus one bindable HomeViewModel variable. The subclass stores
 * the view model in mHomeViewModel through setHomeViewModel, and getHomeViewModel reads it back.
 * Both inflate overloads call ViewDataBinding.inflateInternal with R.layout.fragment_home and
 * DataBindingUtil's default component.
 */
package com.zalsabex.gateway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.zalsabex.gateway.R;
import com.zalsabex.gateway.home.viewmodel.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView imgZing;

  @NonNull
  public final RecyclerView rvCommon;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvLookAll;

  @Bindable
  protected HomeViewModel mHomeViewModel;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner,
      TextView imgZing,
      RecyclerView rvCommon,
      RecyclerView rvOrder,
      LinearLayout toolbar,
      TextView tvLookAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.imgZing = imgZing;
    this.rvCommon = rvCommon;
    this.rvOrder = rvOrder;
    this.toolbar = toolbar;
    this.tvLookAll = tvLookAll;
  }

  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_* attributes on the root are not applied until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    // Expects the root view of an already inflated fragment_home layout.
    return (FragmentHomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home);
  }
}
