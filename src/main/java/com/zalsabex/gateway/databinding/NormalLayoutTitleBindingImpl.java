/*
 * Maps the title bar's views, then wires the back arrow through a generated click callback that
 * forwards to _internalCallbackOnClick with source id 1. The constructor builds the callback
 * before invalidateAll, so the bind that follows finds it. executeBindings copies and clears
 * mDirtyFlags under the lock and attaches the listener whenever bit 0 was set. A click walks the
 * view's context chain to its Activity and finishes it.
 */
package com.zalsabex.gateway.databinding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalsabex.gateway.R;

/**
 * Impl with no variables; the back arrow (slot 1) closes the screen the bar belongs to.
 */
public class NormalLayoutTitleBindingImpl extends NormalLayoutTitleBinding implements com.zalsabex.gateway.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the title and right icon are listed here; mapBindings fills the root's slot 0 and the
    // back arrow's slot 1 from their tags, which the constructor then clears.
    sViewsWithIds.put(R.id.normal_title, 2);
    sViewsWithIds.put(R.id.normal_right, 3);
  }
  // variables
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public NormalLayoutTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: root 0, back arrow 1, title 2, right icon 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private NormalLayoutTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.RelativeLayout) bindings[0]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.widget.ImageView) bindings[1]
      );
    this.include.setTag(null);
    this.normalTitleBack.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.zalsabex.gateway.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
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
    if ((dirtyFlags & 0x1L) != 0) {
      // Bit 0 comes only from the initial all-ones value or from invalidateAll, so the listener is
      // set on the first bind and again after each invalidateAll.
      this.normalTitleBack.setOnClickListener(mCallback1);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    Context context = callbackArg_0.getContext();
    // Walks down ContextWrapper layers; a view whose context is a ContextThemeWrapper around an
    // Activity reaches the Activity after one step.
    while (!(context instanceof Activity) && context instanceof ContextWrapper) {
      context = ((ContextWrapper) context).getBaseContext();
    }
    // If the chain ends without an Activity, for example at an application context, the click does
    // nothing.
    if (context instanceof Activity) {
      ((Activity) context).finish();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
