/*
 * Concrete account-settings binding. The constructor maps 14 layout slots to views, clears their
 * tags, makes eight click callbacks numbered 1 to 8 and marks everything dirty. Dirty bits record
 * what changed: 0x1 the included title, 0x2 the view model and 0x4 a full rebind. executeBindings
 * takes and clears the bits under a lock and, on a full rebind, attaches the eight callbacks, then
 * binds the title. A click reaches _internalCallbackOnClick, which passes the clicked view to the
 * current AccountSettingViewModel.
 */
package com.zalsabex.gateway.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalsabex.gateway.R;

public class ActivityAccountSettingBindingImpl extends ActivityAccountSettingBinding implements com.zalsabex.gateway.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0, the root, includes normal_layout_title, whose binding lands at index 9.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0,
        new String[] {"normal_layout_title"},
        new int[] {9},
        new int[] {R.layout.normal_layout_title});
    // Plain id lookups fill slots 10 to 13; slots 1 to 8 are the views given click bindings, and 0
    // is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_set, 10);
    sViewsWithIds.put(R.id.tv_clear_catch, 11);
    sViewsWithIds.put(R.id.tv_version, 12);
    sViewsWithIds.put(R.id.bt_logout_account, 13);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  @Nullable
  private final android.view.View.OnClickListener mCallback5;
  @Nullable
  private final android.view.View.OnClickListener mCallback6;
  @Nullable
  private final android.view.View.OnClickListener mCallback7;
  @Nullable
  private final android.view.View.OnClickListener mCallback8;

  public ActivityAccountSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and returns the 14 found views and bindings by slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityAccountSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field: the include, registered below as field 0.
    super(bindingComponent, root, 1
      , (android.widget.Button) bindings[8]
      , (android.widget.Button) bindings[13]
      , (com.zalsabex.gateway.databinding.NormalLayoutTitleBinding) bindings[9]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.RelativeLayout) bindings[3]
      , (android.widget.RelativeLayout) bindings[6]
      , (android.widget.RelativeLayout) bindings[1]
      , (android.widget.RelativeLayout) bindings[7]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.RelativeLayout) bindings[5]
      , (android.widget.RelativeLayout) bindings[4]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[12]
      );
    setContainedBinding(this.include);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Tags used to find these views are cleared now that the fields hold them.
    this.mboundView0.setTag(null);
    this.rlSafeCenter.setTag(null);
    this.ivPush.setTag(null);
    this.rlClearCatch.setTag(null);
    this.rlUserProtocol.setTag(null);
    this.rlUserPrivacy.setTag(null);
    this.rlFeedBack.setTag(null);
    this.rlServiceCall.setTag(null);
    this.btLogout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.zalsabex.gateway.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.zalsabex.gateway.generated.callback.OnClickListener(this, 2);
    mCallback3 = new com.zalsabex.gateway.generated.callback.OnClickListener(this, 3);
    mCallback4 = new com.zalsabex.gateway.generated.callback.OnClickListener(this, 4);
    mCallback5 = new com.zalsabex.gateway.generated.callback.OnClickListener(this, 5);
    mCallback6 = new com.zalsabex.gateway.generated.callback.OnClickListener(this, 6);
    mCallback7 = new com.zalsabex.gateway.generated.callback.OnClickListener(this, 7);
    mCallback8 = new com.zalsabex.gateway.generated.callback.OnClickListener(this, 8);
    // Forces a first pass so the listeners get attached.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than OR-ed: 0x4 alone already forces every binding, and the include is
        // invalidated separately on the next line.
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
    // Work pending in the included title also counts.
    if (include.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only accountSet is accepted; any other id returns false so the caller knows nothing was
    // bound.
    if (com.zalsabex.gateway.BR.accountSet == variableId) {
      setAccountSet((com.zalsabex.gateway.mine.viewmodel.AccountSettingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAccountSet(@Nullable com.zalsabex.gateway.mine.viewmodel.AccountSettingViewModel AccountSet) {
    this.mAccountSet = AccountSet;
    synchronized(this) {
      // Bit 0x2 is set, but executeBindings only tests 0x4, so a new view model changes no view.
      // Clicks still reach it because the callback reads mAccountSet each time.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.zalsabex.gateway.BR.accountSet);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner to the included title so both share it.
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only field 0 of the include counts. Setting 0x1 and returning true requests a rebind, though
    // executeBindings then rebinds only the include.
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
      // Bits are copied and cleared under the lock, so a change made during this pass marks the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Listeners go on only in a full pass and never change afterwards. Each carries its source id
    // 1 to 8, which the click method does not read, so all eight act alike apart from the view
    // passed.
    if ((dirtyFlags & 0x4L) != 0) {
      this.rlSafeCenter.setOnClickListener(mCallback1);
      this.ivPush.setOnClickListener(mCallback2);
      this.rlClearCatch.setOnClickListener(mCallback3);
      this.rlUserProtocol.setOnClickListener(mCallback4);
      this.rlUserPrivacy.setOnClickListener(mCallback5);
      this.rlFeedBack.setOnClickListener(mCallback6);
      this.rlServiceCall.setOnClickListener(mCallback7);
      this.btLogout.setOnClickListener(mCallback8);
    }
    // The included title is bound on every pass, whatever the bits.
    executeBindingsOn(include);
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // every tagged view calls the same click method
    com.zalsabex.gateway.mine.viewmodel.AccountSettingViewModel accountSet = mAccountSet;
    // A click before setAccountSet, or after it is set to null, does nothing.
    if (accountSet != null) {
      accountSet.click(callbackArg_0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): include
      flag 1 (0x2L): accountSet
      flag 2 (0x4L): null
    flag mapping end*/
}
