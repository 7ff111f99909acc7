/*
 * Declares the view handles and the ReCheckViewModel variable for the recheck layout, plus static
 * inflate and bind entry points that return the concrete binding built by the data-binding
 * runtime. ActivityRecheckBindingImpl supplies the real constructor arguments and the body of
 * setRecheck; the fields here only hold what it passes in.
 */
package com.zalsabex.gateway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalsabex.gateway.R;
import com.zalsabex.gateway.attendance.viewmodel.ReCheckViewModel;

public abstract class ActivityRecheckBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView etChooseMonth;

  @NonNull
  public final TextView etChooseTime;

  @NonNull
  public final TextView etInputBanci;

  @NonNull
  public final EditText etInputUser;

  @NonNull
  public final NormalLayoutTitleBinding include;

  /**
   * Holds the view model that the layout's click handlers reach; it is read at click time and
   * written only through setRecheck.
   */
  @Bindable
  protected ReCheckViewModel mRecheck;

  protected ActivityRecheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, TextView etChooseMonth, TextView etChooseTime, TextView etInputBanci,
      EditText etInputUser, NormalLayoutTitleBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etChooseMonth = etChooseMonth;
    this.etChooseTime = etChooseTime;
    this.etInputBanci = etInputBanci;
    this.etInputUser = etInputUser;
    this.include = include;
  }

  /**
   * Implementations store the model, flag it dirty and schedule a rebind.
   */
  public abstract void setRecheck(@Nullable ReCheckViewModel recheck);

  @Nullable
  public ReCheckViewModel getRecheck() {
    return mRecheck;
  }

  @NonNull
  public static ActivityRecheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_recheck with the default component; attachToRoot follows the usual
    // LayoutInflater rule for adding the view to root.
    return ViewDataBinding.<ActivityRecheckBinding>inflateInternal(inflater, R.layout.activity_recheck, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecheckBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and the view is not attached, so the caller must add the returned root
    // view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecheckBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_recheck; the layout id tells the lookup which
    // binding to build, and the cast holds only for that layout.
    return (ActivityRecheckBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_recheck);
  }
}
