/*
 * Concrete binding for the check-record list layout: it collects the root, the title include and
 * four views found by id into a 6-slot array and assigns them to the parent's fields. The layout
 * binds no variables, so executeBindings only clears the mask and flushes the nested title
 * binding. Flag 0x1 records a change of the title binding and 0x2 a full refresh. Either bit, or
 * pending work in the title binding, makes hasPendingBindings return true.
 */
package com.zalsabex.gateway.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalsabex.gateway.R;

public class ActivityCheckRecordStateListBindingImpl extends ActivityCheckRecordStateListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots: the root at 0, the title binding at 1, and the four id-mapped views at 2 to 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"normal_layout_title"},
        new int[] {1},
        new int[] {R.layout.normal_layout_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_date, 2);
    sViewsWithIds.put(R.id.calendarLayout, 3);
    sViewsWithIds.put(R.id.calendarView, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityCheckRecordStateListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityCheckRecordStateListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: calendarLayout is slot 3, calendarView 4, include
    // 1, recyclerView 5 and tvDate 2.
    super(bindingComponent, root, 1
      , (com.haibin.calendarview.CalendarLayout) bindings[3]
      , (com.haibin.calendarview.CalendarView) bindings[4]
      , (com.zalsabex.gateway.databinding.NormalLayoutTitleBinding) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (android.widget.TextView) bindings[2]
      );
    // Registers the title binding as contained in this one, so its rebinds are driven from here.
    setContainedBinding(this.include);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's binding tag is cleared here and replaced by setRootTag on the next line.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the full-refresh flag so a first pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A full refresh replaces any earlier bits instead of adding to them.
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
    // The nested title binding needs the same owner so it can observe lifecycle-aware data.
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInclude((com.zalsabex.gateway.databinding.NormalLayoutTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(com.zalsabex.gateway.databinding.NormalLayoutTitleBinding include, int fieldId) {
    // Only a whole-object change of the title binding (fieldId 0) marks this binding dirty; other
    // ids return false.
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
    synchronized(this) {
      // No view here depends on the flags, so they are simply cleared before delegating to the
      // title binding.
      mDirtyFlags = 0x0;
    }
    executeBindingsOn(include);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): include
      flag 1 (0x2L): null
    flag mapping end*/
}
