/*
 * Implements the report-earnings binding. It resolves fourteen view slots, attaches four click
 * listeners to the two image views and the detail and report text views, and routes every click to
 * the bound ReportEarningViewModel's click method along with the clicked view. Listeners are set
 * only when flag 0x4 is dirty, which invalidateAll sets. Setting the model raises 0x2, which
 * updates no view because clicks read mReport when they happen. The included title binding is
 * invalidated, queried and rebound alongside this one, and the dirty mask is copied and cleared
 * under a lock on this before any view is touched.
 */
package com.zalsabex.gateway.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalsabex.gateway.R;

public class ActivityReportEarningsBindingImpl extends ActivityReportEarningsBinding implements com.zalsabex.gateway.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Fourteen slots: 0 is the root; 1 to 4 are the two image views and the detail and report text
    // views; 5 is the title include; 6 to 13 are the views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, 
        new String[] {"normal_layout_title"},
        new int[] {5},
        new int[] {R.layout.normal_layout_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_year, 6);
    sViewsWithIds.put(R.id.calendar_view, 7);
    sViewsWithIds.put(R.id.rg_role, 8);
    sViewsWithIds.put(R.id.rb_work_time, 9);
    sViewsWithIds.put(R.id.rb_work_num, 10);
    sViewsWithIds.put(R.id.tv_earnings, 11);
    sViewsWithIds.put(R.id.tv_month_pay, 12);
    sViewsWithIds.put(R.id.tv_month_time, 13);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;

  public ActivityReportEarningsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityReportEarningsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, so slot numbers jump around; for example,
    // the calendar view is slot 7 but comes first.
    super(bindingComponent, root, 1
      , (com.haibin.calendarview.CalendarView) bindings[7]
      , (com.zalsabex.gateway.databinding.NormalLayoutTitleBinding) bindings[5]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.RadioButton) bindings[10]
      , (android.widget.RadioButton) bindings[9]
      , (android.widget.RadioGroup) bindings[8]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[6]
      );
    setContainedBinding(this.include);
    this.ivLeft.setTag(null);
    this.ivRight.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDetail.setTag(null);
    this.tvReport.setTag(null);
    setRootTag(root);
    // Each wrapper carries an id from 1 to 4 and hands it back to _internalCallbackOnClick.
    mCallback1 = new com.zalsabex.gateway.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.zalsabex.gateway.generated.callback.OnClickListener(this, 2);
    mCallback3 = new com.zalsabex.gateway.generated.callback.OnClickListener(this, 3);
    mCallback4 = new com.zalsabex.gateway.generated.callback.OnClickListener(this, 4);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending 0x1 or 0x2 bits with 0x4 alone, which is enough to reattach the
        // listeners on the next pass.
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
    if (include.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than report yields false. For report, a non-null value that is not a
    // ReportEarningViewModel fails the cast with ClassCastException.
    if (com.zalsabex.gateway.BR.report == variableId) {
      setReport((com.zalsabex.gateway.report.viewmodel.ReportEarningViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setReport(@Nullable com.zalsabex.gateway.report.viewmodel.ReportEarningViewModel Report) {
    this.mReport = Report;
    synchronized(this) {
      // 0x2 keeps hasPendingBindings true until the rebind.
      mDirtyFlags |= 0x2L;
    }
    // Notifies callbacks registered on this binding for the report property before scheduling the
    // rebind.
    notifyPropertyChanged(com.zalsabex.gateway.BR.report);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the included title binding, the only observed field.
    switch (localFieldId) {
      case 0 :
        return onChangeInclude((com.zalsabex.gateway.databinding.NormalLayoutTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(com.zalsabex.gateway.databinding.NormalLayoutTitleBinding include, int fieldId) {
    // Field id 0 means a change to the whole object; other field ids return false, so no rebind is
    // scheduled.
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
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and cleared at once under the lock, so changes flagged during the view
      // updates below are kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // For example, the constructor's invalidateAll leaves 0x4, so the first pass attaches all four
    // listeners; a later setReport leaves only 0x2 and skips this block.
    if ((dirtyFlags & 0x4L) != 0) {
      this.ivLeft.setOnClickListener(mCallback1);
      this.ivRight.setOnClickListener(mCallback2);
      this.tvDetail.setOnClickListener(mCallback3);
      this.tvReport.setOnClickListener(mCallback4);
    }
    // Rebinds the title include after this layout's own views.
    executeBindingsOn(include);
  }
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // The model is captured once so the null check and the call see the same object; with no model
    // set, clicks do nothing. sourceId is ignored, so all four views reach the same click method
    // and differ only by the view passed.
    com.zalsabex.gateway.report.viewmodel.ReportEarningViewModel report = mReport;
    if (report != null) {
      report.click(callbackArg_0);
    }
  }
  /**
   * All bits are set before the constructor runs, so the binding is pending from the start.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): include
      flag 1 (0x2L): report
      flag 2 (0x4L): null
    flag mapping end*/
}
