/*
 * Connects fragment_home's toolbar and tvLookAll to the HomeViewModel through two click listeners
 * that forward each click to the view model's click method. mapBindings fills seven slots: 0 the
 * root, 1 and 2 the toolbar and tvLookAll, and 3 to 6 the views found by id. Flag 0x2 marks a full
 * rebind and is the only flag executeBindings acts on, by setting both listeners; setting the view
 * model raises only 0x1. The listeners read mHomeViewModel at click time, so swapping or clearing
 * the model needs no listener reassignment.
 */
package com.zalsabex.gateway.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalsabex.gateway.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.zalsabex.gateway.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts, so mapBindings gets null for them.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_zing, 3);
    sViewsWithIds.put(R.id.banner, 4);
    sViewsWithIds.put(R.id.rv_common, 5);
    sViewsWithIds.put(R.id.rv_order, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: nothing observable is watched, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
      , (com.youth.banner.Banner) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The toolbar and tvLookAll were reached through their layout tags (slots 1 and 2) rather than
    // by id; the tags are cleared once mapped.
    this.toolbar.setTag(null);
    this.tvLookAll.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.zalsabex.gateway.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.zalsabex.gateway.generated.callback.OnClickListener(this, 2);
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
    if (com.zalsabex.gateway.BR.homeViewModel == variableId) {
      setHomeViewModel((com.zalsabex.gateway.home.viewmodel.HomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHomeViewModel(@Nullable com.zalsabex.gateway.home.viewmodel.HomeViewModel HomeViewModel) {
    this.mHomeViewModel = HomeViewModel;
    synchronized(this) {
      // Only bit 0x1 is raised, so the coming executeBindings leaves the listeners as they are;
      // they see the new model when clicked.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.zalsabex.gateway.BR.homeViewModel);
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
    // Example: after the constructor's invalidateAll the flags are 0x2, so the first pass attaches
    // mCallback1 and mCallback2; a later setHomeViewModel gives 0x1, which skips this block.
    if ((dirtyFlags & 0x2L) != 0) {
      this.toolbar.setOnClickListener(mCallback1);
      this.tvLookAll.setOnClickListener(mCallback2);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // every tagged view calls the same click method
    com.zalsabex.gateway.home.viewmodel.HomeViewModel homeViewModel = mHomeViewModel;
    // A click that arrives before a view model is set, or after it has been cleared to null, is
    // dropped.
    if (homeViewModel != null) {
      homeViewModel.click(callbackArg_0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): homeViewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
