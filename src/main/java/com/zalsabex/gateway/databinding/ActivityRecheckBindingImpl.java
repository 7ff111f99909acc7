/*
 * Implements the recheck binding. It resolves seven view slots, wires four views to click
 * listeners and sends every click to the bound ReCheckViewModel's click method along with the
 * clicked view. The listeners are created once in the constructor and attached only when flag 0x4
 * is dirty, which invalidateAll sets. Because each click reads mRecheck at that moment, swapping
 * the model needs no rewiring. Dirty state lives in mDirtyFlags, guarded by synchronizing on this,
 * and executeBindings copies it and then clears it.
 */
package com.zalsabex.gateway.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalsabex.gateway.BR;
import com.zalsabex.gateway.R;

public class ActivityRecheckBindingImpl extends ActivityRecheckBinding implements com.zalsabex.gateway.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots: 0 is the root; 1 to 4 are the banci, month and time text views and the submit
    // button; 5 is the include; 6 is the user input found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0,
        new String[] {"normal_layout_title"},
        new int[] {5},
        new int[] {R.layout.normal_layout_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_input_user, 6);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  @Nullable
  private final android.view.View.OnClickListener mCallback5;
  @Nullable
  private final android.view.View.OnClickListener mCallback6;

  public ActivityRecheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityRecheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (android.widget.Button) bindings[4]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[1]
      , (android.widget.EditText) bindings[6]
      , (com.zalsabex.gateway.databinding.NormalLayoutTitleBinding) bindings[5]
      );
    this.btnSubmit.setTag(null);
    this.etChooseMonth.setTag(null);
    this.etChooseTime.setTag(null);
    this.etInputBanci.setTag(null);
    setContainedBinding(this.include);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Each wrapper carries an id from 1 to 4 and calls back into _internalCallbackOnClick on this
    // binding.
    mCallback3 = new com.zalsabex.gateway.generated.callback.OnClickListener(this, 1);
    mCallback4 = new com.zalsabex.gateway.generated.callback.OnClickListener(this, 2);
    mCallback5 = new com.zalsabex.gateway.generated.callback.OnClickListener(this, 3);
    mCallback6 = new com.zalsabex.gateway.generated.callback.OnClickListener(this, 4);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the listener flag; setting only this bit is still enough for executeBindings to
        // attach the four listeners.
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
    // Only the recheck variable id is accepted; any other id returns false and leaves the binding
    // unchanged.
    if (BR.recheck == variableId) {
      setRecheck((com.zalsabex.gateway.attendance.viewmodel.ReCheckViewModel) variable);
      return true;
    }
    return false;
  }

  public void setRecheck(@Nullable com.zalsabex.gateway.attendance.viewmodel.ReCheckViewModel Recheck) {
    this.mRecheck = Recheck;
    synchronized(this) {
      // 0x2 marks the model as changed. No view in executeBindings reads it, but it keeps
      // hasPendingBindings true until the next rebind.
      mDirtyFlags |= 0x2L;
    }
    // Tells observers of this binding that the recheck property changed, then schedules
    // executeBindings.
    notifyPropertyChanged(BR.recheck);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a whole-object change (field id 0) on the include (local field 0) sets 0x1 and asks for
    // a rebind.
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
      // The mask is copied and cleared under the lock, so a flag set during the view updates below
      // survives for the next pass. For example, after setRecheck alone the copy is 0x2, the 0x4
      // test fails and the listeners stay as they are.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Wrapper ids: submit gets 4, month 2, time 3 and banci 1.
      this.btnSubmit.setOnClickListener(mCallback6);
      this.etChooseMonth.setOnClickListener(mCallback4);
      this.etChooseTime.setOnClickListener(mCallback5);
      this.etInputBanci.setOnClickListener(mCallback3);
    }
    executeBindingsOn(include);
  }
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // The field is read once into a local, so the null check and the call see the same model; with
    // no model set, a click does nothing. sourceId is not used, so the receiver only learns which
    // view was clicked.
    com.zalsabex.gateway.attendance.viewmodel.ReCheckViewModel recheck = mRecheck;
    if (recheck != null) {
      recheck.click(callbackArg_0);
    }
  }
  /**
   * All bits are set at start, so the first executeBindings attaches the listeners even before
   * invalidateAll narrows the mask to 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
