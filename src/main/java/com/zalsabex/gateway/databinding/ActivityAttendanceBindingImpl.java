/*
 * Connects the activity_attendance views, routes clicks on the two buttons to the bound
 * AttendanceViewModel, and runs the included title layout as a child binding. The constructor
 * fills an eleven-slot array from the root, builds one click callback per button, then calls
 * invalidateAll. The first executeBindings therefore sees bit 2 and attaches both listeners. Each
 * click reads mAttendance at that moment. A model set later takes effect on the next click without
 * the listeners being replaced. Dirty bits: 0 for the title's changes, 1 for a new model, 2 for a
 * full refresh.
 */
package com.zalsabex.gateway.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalsabex.gateway.BR;
import com.zalsabex.gateway.R;

public class ActivityAttendanceBindingImpl extends ActivityAttendanceBinding implements com.zalsabex.gateway.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The title binding sits in slot 3 because slots 1 and 2 hold the two buttons. Those buttons
    // are not in the id table below, so mapBindings finds them by their binding tags.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0,
        new String[] {"normal_layout_title"},
        new int[] {3},
        new int[] {R.layout.normal_layout_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.circle_image, 4);
    sViewsWithIds.put(R.id.tv_name, 5);
    sViewsWithIds.put(R.id.tv_project_name, 6);
    sViewsWithIds.put(R.id.tv_work_up_time, 7);
    sViewsWithIds.put(R.id.tv_work_up_address, 8);
    sViewsWithIds.put(R.id.tv_work_off_time, 9);
    sViewsWithIds.put(R.id.tv_work_off_address, 10);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public ActivityAttendanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityAttendanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // btCheckOff comes from slot 2 and btCheckOn from slot 1, which matches the callbacks wired
    // below.
    super(bindingComponent, root, 1
      , (android.widget.Button) bindings[2]
      , (android.widget.Button) bindings[1]
      , (android.widget.ImageView) bindings[4]
      , (com.zalsabex.gateway.databinding.NormalLayoutTitleBinding) bindings[3]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[7]
      );
    // Clears the lookup tags on both buttons so their tags are free once mapped.
    this.btCheckOff.setTag(null);
    this.btCheckOn.setTag(null);
    setContainedBinding(this.include);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Id 1 is the callback for btCheckOn and id 2 the one for btCheckOff. Each callback reports
    // its id back to _internalCallbackOnClick.
    mCallback1 = new com.zalsabex.gateway.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.zalsabex.gateway.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 2 is the full-refresh bit; it is the only bit that makes executeBindings attach the
        // click listeners.
        mDirtyFlags = 0x4L;
    }
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return include.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only BR.attendance is accepted; any other id returns false and stores nothing.
    if (BR.attendance == variableId) {
      setAttendance((com.zalsabex.gateway.attendance.viewmodel.AttendanceViewModel) variable);
      return true;
    }
    return false;
  }

  public void setAttendance(@Nullable com.zalsabex.gateway.attendance.viewmodel.AttendanceViewModel Attendance) {
    this.mAttendance = Attendance;
    synchronized(this) {
      // Bit 1 marks the model change; executeBindings attaches listeners only when bit 2 is set.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.attendance);
    // notifyPropertyChanged tells observers of this binding that BR.attendance changed, and
    // requestRebind schedules a pass.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the included title, and fieldId 0 means all its properties changed.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, then works from the copy, so a change during
      // the pass is kept for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Listeners are set only on a full refresh. The first pass after construction is always one,
    // because the constructor calls invalidateAll.
    if ((dirtyFlags & 0x4L) != 0) {
      this.btCheckOff.setOnClickListener(mCallback2);
      this.btCheckOn.setOnClickListener(mCallback1);
    }
    executeBindingsOn(include);
  }
  /**
   * sourceId is not used: both buttons call the same click method and pass their own view. With no
   * model set, the click is ignored.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    com.zalsabex.gateway.attendance.viewmodel.AttendanceViewModel attendance = mAttendance;
    if (attendance != null) {
      attendance.click(callbackArg_0);
    }
  }
  /**
   * All bits start set, so the binding reports pending work until the first pass.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
