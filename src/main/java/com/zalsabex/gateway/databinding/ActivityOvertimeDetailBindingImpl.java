/*
 * Builds the concrete binding for activity_overtime_detail. The public constructor runs
 * mapBindings over the root with twelve slots. The private one casts each slot to the parent's
 * field types, links the include and triggers the first rebind. No expressions are bound, so
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings only manage mDirtyFlags
 * and forward to the title binding, and onFieldChange reacts only to a whole-object change of that
 * include.
 */
package com.zalsabex.gateway.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalsabex.gateway.R;

public class ActivityOvertimeDetailBindingImpl extends ActivityOvertimeDetailBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Twelve slots: 0 is the root, 1 the include, and 2 to 11 the ten id-mapped views listed
    // below.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, 
        new String[] {"normal_layout_title"},
        new int[] {1},
        new int[] {R.layout.normal_layout_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_state, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_state, 4);
    sViewsWithIds.put(R.id.tv_date, 5);
    sViewsWithIds.put(R.id.tv_time_length, 6);
    sViewsWithIds.put(R.id.tv_money, 7);
    sViewsWithIds.put(R.id.tv_reason, 8);
    sViewsWithIds.put(R.id.ll_edit, 9);
    sViewsWithIds.put(R.id.tv_refuse, 10);
    sViewsWithIds.put(R.id.tv_pass, 11);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityOvertimeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityOvertimeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent's parameter order; for example, tvTitle, last in that order,
    // takes slot 3 and tvPass takes slot 11.
    super(bindingComponent, root, 1
      , (com.zalsabex.gateway.databinding.NormalLayoutTitleBinding) bindings[1]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[3]
      );
    setContainedBinding(this.include);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x2 replaces the all-ones starting value left by the field initializer.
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
    // A pending title update alone is enough to report this binding as pending.
    if (include.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the include counted by the 1 passed to super; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeInclude((com.zalsabex.gateway.databinding.NormalLayoutTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(com.zalsabex.gateway.databinding.NormalLayoutTitleBinding include, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are cleared before forwarding, so a change flagged while the include executes is
    // not wiped out by a later reset.
    synchronized(this) {
      mDirtyFlags = 0x0;
    }
    executeBindingsOn(include);
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): include
      flag 1 (0x2L): null
    flag mapping end*/
}
