/*
 * Declares the view handles and the bindable AttendanceViewModel slot for the activity_attendance
 * layout. The constructor sets each public field once from views a subclass extracts. The setter
 * is abstract, so a subclass decides how a new model marks the binding dirty, while the getter
 * here just returns the stored field. The inflate overloads go through inflateInternal with the
 * default component, and bind wraps a view already inflated from this layout.
 */
package com.zalsabex.gateway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalsabex.gateway.R;
import com.zalsabex.gateway.attendance.viewmodel.AttendanceViewModel;

public abstract class ActivityAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final Button btCheckOff;

  @NonNull
  public final Button btCheckOn;

  @NonNull
  public final ImageView circleImage;

  @NonNull
  public final NormalLayoutTitleBinding include;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvWorkOffAddress;

  @NonNull
  public final TextView tvWorkOffTime;

  @NonNull
  public final TextView tvWorkUpAddress;

  @NonNull
  public final TextView tvWorkUpTime;

  /**
   * Written only by the subclass's setter. Read by the getter and by click handling, so it may be
   * null until a model is set.
   */
  @Bindable
  protected AttendanceViewModel mAttendance;

  protected ActivityAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btCheckOff, Button btCheckOn, ImageView circleImage, NormalLayoutTitleBinding include,
      TextView tvName, TextView tvProjectName, TextView tvWorkOffAddress, TextView tvWorkOffTime,
      TextView tvWorkUpAddress, TextView tvWorkUpTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCheckOff = btCheckOff;
    this.btCheckOn = btCheckOn;
    this.circleImage = circleImage;
    this.include = include;
    this.tvName = tvName;
    this.tvProjectName = tvProjectName;
    this.tvWorkOffAddress = tvWorkOffAddress;
    this.tvWorkOffTime = tvWorkOffTime;
    this.tvWorkUpAddress = tvWorkUpAddress;
    this.tvWorkUpTime = tvWorkUpTime;
  }

  /**
   * Implementations are expected to store the model in mAttendance and request a rebind.
   */
  public abstract void setAttendance(@Nullable AttendanceViewModel attendance);

  @Nullable
  public AttendanceViewModel getAttendance() {
    return mAttendance;
  }

  @NonNull
  public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityAttendanceBinding>inflateInternal(inflater, R.layout.activity_attendance, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceBinding bind(@NonNull View view) {
    // Casts the binding found for or created on a view already inflated from activity_attendance.
    return (ActivityAttendanceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_attendance);
  }
}
