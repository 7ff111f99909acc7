/*
 * Typed handle for fragment_mine, holding four RelativeLayout rows, a RecyclerView and two
 * TextViews, plus one bindable MineViewModel variable named person. The subclass stores the model
 * in mPerson through setPerson, and getPerson returns it, possibly null. The inflate overloads
 * call ViewDataBinding.inflateInternal with R.layout.fragment_mine and DataBindingUtil's default
 * component. bind attaches to a view already inflated from that layout.
 */
package com.zalsabex.gateway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsabex.gateway.R;
import com.zalsabex.gateway.mine.viewmodel.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlPersonAccount;

  @NonNull
  public final RelativeLayout rlPersonCert;

  @NonNull
  public final RelativeLayout rlPersonSet;

  @NonNull
  public final RelativeLayout rlPersonSignRecord;

  @NonNull
  public final RecyclerView rvPersonProject;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvPersonPhone;

  @Bindable
  protected MineViewModel mPerson;

  /**
   * Parameters come in alphabetical order, so rlPersonSet precedes rlPersonSignRecord even though
   * the subclass takes them from slots 4 and 3; callers must match positions, not layout order.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlPersonAccount,
      RelativeLayout rlPersonCert,
      RelativeLayout rlPersonSet,
      RelativeLayout rlPersonSignRecord,
      RecyclerView rvPersonProject,
      TextView tvPersonName,
      TextView tvPersonPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlPersonAccount = rlPersonAccount;
    this.rlPersonCert = rlPersonCert;
    this.rlPersonSet = rlPersonSet;
    this.rlPersonSignRecord = rlPersonSignRecord;
    this.rvPersonProject = rvPersonProject;
    this.tvPersonName = tvPersonName;
    this.tvPersonPhone = tvPersonPhone;
  }

  public abstract void setPerson(@Nullable MineViewModel person);

  @Nullable
  public MineViewModel getPerson() {
    return mPerson;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View view) {
    return (FragmentMineBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mine);
  }
}
