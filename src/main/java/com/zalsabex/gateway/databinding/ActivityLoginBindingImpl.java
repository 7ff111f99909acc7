/*
 * Maps the login layout into a fifteen-slot array, with the root LinearLayout at 0 and fourteen
 * id-bearing views at 1 through 14, and passes them to ActivityLoginBinding's constructor. The
 * layout has no includes and observes no fields, so its only state is mDirtyFlags, which
 * invalidateAll sets to one bit and executeBindings clears. No view values are set in the pass.
 */
package com.zalsabex.gateway.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalsabex.gateway.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each index here is the slot the matching view receives, and the constructor's casts rely on
    // them, so changing one means changing both.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.tv_app_name, 2);
    sViewsWithIds.put(R.id.rg_role, 3);
    sViewsWithIds.put(R.id.rb_work, 4);
    sViewsWithIds.put(R.id.rb_leader, 5);
    sViewsWithIds.put(R.id.et_phone_num, 6);
    sViewsWithIds.put(R.id.ll_pas_visible, 7);
    sViewsWithIds.put(R.id.et_verification_code, 8);
    sViewsWithIds.put(R.id.iv_pas_visible, 9);
    sViewsWithIds.put(R.id.tv_lost_pas, 10);
    sViewsWithIds.put(R.id.btn_login, 11);
    sViewsWithIds.put(R.id.cb_login_protocol_tv, 12);
    sViewsWithIds.put(R.id.tv_register_protol, 13);
    sViewsWithIds.put(R.id.tv_privacy_protol, 14);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 equals the root plus the fourteen entries above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order; for instance, the first is
    // the Button from slot 11 (btn_login), followed by the CheckBox from slot 12.
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[11]
      , (android.widget.CheckBox) bindings[12]
      , (android.widget.EditText) bindings[6]
      , (android.widget.EditText) bindings[8]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.LinearLayout) bindings[7]
      , (android.widget.RadioButton) bindings[5]
      , (android.widget.RadioButton) bindings[4]
      , (android.widget.RadioGroup) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[13]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the invalidate bit exists, since no local fields are tracked.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // There are no children to ask, so pending state comes from mDirtyFlags alone.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every notification, since there are no observed fields to dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the flag is all the pass does.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
