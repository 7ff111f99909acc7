/*
 * Hooks the four fragment_mine rows to the MineViewModel: each row gets its own click listener,
 * and every listener passes the clicked view, as its only argument, to the model's click method.
 * mapBindings fills eight slots: 0 the root, 1 to 4 the tagged rows, and 5 to 7 the name, phone
 * and list views found by id. Flag 0x2 triggers the pass that attaches the listeners. setPerson
 * raises only 0x1, which changes no view because each click reads mPerson when it happens.
 */
package com.zalsabex.gateway.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalsabex.gateway.R;

public class FragmentMineBindingImpl extends FragmentMineBinding implements com.zalsabex.gateway.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_person_name, 5);
    sViewsWithIds.put(R.id.tv_person_phone, 6);
    sViewsWithIds.put(R.id.rv_person_project, 7);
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

  public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 goes to rlPersonSet and slot 3 to rlPersonSignRecord because the parameters are
    // alphabetical; reordering these casts would swap the two rows.
    super(bindingComponent, root, 0
      , (android.widget.RelativeLayout) bindings[1]
      , (android.widget.RelativeLayout) bindings[2]
      , (android.widget.RelativeLayout) bindings[4]
      , (android.widget.RelativeLayout) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[7]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rlPersonAccount.setTag(null);
    this.rlPersonCert.setTag(null);
    this.rlPersonSignRecord.setTag(null);
    this.rlPersonSet.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.zalsabex.gateway.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.zalsabex.gateway.generated.callback.OnClickListener(this, 2);
    mCallback3 = new com.zalsabex.gateway.generated.callback.OnClickListener(this, 3);
    mCallback4 = new com.zalsabex.gateway.generated.callback.OnClickListener(this, 4);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (com.zalsabex.gateway.BR.person == variableId) {
      setPerson((com.zalsabex.gateway.mine.viewmodel.MineViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPerson(@Nullable com.zalsabex.gateway.mine.viewmodel.MineViewModel Person) {
    this.mPerson = Person;
    synchronized(this) {
      // Raising only 0x1 means the next executeBindings leaves the listeners in place, even when
      // Person is null.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.zalsabex.gateway.BR.person);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: the constructor leaves the flags at 0x2, so the first pass sets all four listeners;
    // after setPerson(model) the flags are 0x1 and this block is skipped.
    if ((dirtyFlags & 0x2L) != 0) {
      this.rlPersonAccount.setOnClickListener(mCallback1);
      this.rlPersonCert.setOnClickListener(mCallback2);
      this.rlPersonSignRecord.setOnClickListener(mCallback3);
      this.rlPersonSet.setOnClickListener(mCallback4);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // every tagged view calls the same click method
    com.zalsabex.gateway.mine.viewmodel.MineViewModel person = mPerson;
    // With person null, as before setPerson is called, a tap on any row does nothing.
    if (person != null) {
      person.click(callbackArg_0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): person
      flag 1 (0x2L): null
    flag mapping end*/
}
