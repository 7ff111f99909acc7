/*
 * Resolves the seven view slots of the take-utils2 layout and passes them to the parent class. Its
 * only binding work is keeping the included title binding in step, so invalidation, pending
 * checks, the lifecycle owner and rebinding are all forwarded to include. mDirtyFlags, locked on
 * this, only signals that a rebind is due.
 */
package com.zalsabex.gateway.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalsabex.gateway.R;

public class ActivityTakeUtils2BindingImpl extends ActivityTakeUtils2Binding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots: 0 is the root, 1 the title include, and 2 to 6 the photo, watermark, time, address
    // and submit views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0,
        new String[] {"normal_layout_title"},
        new int[] {1},
        new int[] {R.layout.normal_layout_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_photo, 2);
    sViewsWithIds.put(R.id.ll_watermark, 3);
    sViewsWithIds.put(R.id.tv_time, 4);
    sViewsWithIds.put(R.id.tv_address, 5);
    sViewsWithIds.put(R.id.bt_submit, 6);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityTakeUtils2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityTakeUtils2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order: the button from slot 6 comes first, and the
    // address from slot 5 comes before the time from slot 4.
    super(bindingComponent, root, 1
      , (android.widget.Button) bindings[6]
      , (com.zalsabex.gateway.databinding.NormalLayoutTitleBinding) bindings[1]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[4]
      );
    setContainedBinding(this.include);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first rebind so the title include gets bound.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is a marker with no variable behind it; any non-zero value keeps hasPendingBindings
        // true.
        mDirtyFlags = 0x2L;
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
    // With no local changes, the answer depends on the include alone.
    return include.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the include; only a whole-object change (field id 0) sets 0x1 and schedules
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
    synchronized(this) {
      // The flags are cleared without being read because no view here depends on them.
      mDirtyFlags = 0x0;
    }
    executeBindingsOn(include);
  }
  /**
   * All bits are set, so the binding is pending from construction.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
