/*
 * Provides the concrete binding for the activity_household_agency_detail layout. Static tables put
 * the root, the included title and 20 id'd views into a 22-entry array, which the private
 * constructor passes to the abstract constructor. With no variables to track, the dirty state is
 * only 0x1 for the included binding and 0x2 for a full refresh. executeBindings sets no views
 * itself; it clears the bits and runs the title binding's pending work.
 */
package com.zalsabex.gateway.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalsabex.gateway.R;

public class ActivityHouseholdAgencyDetailBindingImpl extends ActivityHouseholdAgencyDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 22 slots: the root at 0, the title at 1 and the views in sViewsWithIds at 2 to
        // 21.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"normal_layout_title"},
            new int[] {1},
            new int[] {R.layout.normal_layout_title});
        // Each resource id is mapped to the slot the constructor reads; for example,
        // R.id.et_account goes to slot 15, which becomes etAccount.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_basic, 2);
        sViewsWithIds.put(R.id.tv_basic_msg, 3);
        sViewsWithIds.put(R.id.tv_legal_person, 4);
        sViewsWithIds.put(R.id.et_legal_person, 5);
        sViewsWithIds.put(R.id.tv_legal_person_id_left, 6);
        sViewsWithIds.put(R.id.et_legal_person_id, 7);
        sViewsWithIds.put(R.id.view_company, 8);
        sViewsWithIds.put(R.id.tv_company_msg, 9);
        sViewsWithIds.put(R.id.tv_company_name, 10);
        sViewsWithIds.put(R.id.et_company_name, 11);
        sViewsWithIds.put(R.id.tv_tax_code, 12);
        sViewsWithIds.put(R.id.et_tax_code, 13);
        sViewsWithIds.put(R.id.tv_account, 14);
        sViewsWithIds.put(R.id.et_account, 15);
        sViewsWithIds.put(R.id.tv_account_bank, 16);
        sViewsWithIds.put(R.id.et_account_bank, 17);
        sViewsWithIds.put(R.id.tv_address, 18);
        sViewsWithIds.put(R.id.et_address, 19);
        sViewsWithIds.put(R.id.tv_limit, 20);
        sViewsWithIds.put(R.id.et_limit, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHouseholdAgencyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the 22-entry array from the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityHouseholdAgencyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the single observed field, the included binding at local
        // id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (com.zalsabex.gateway.databinding.NormalLayoutTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[8]
            );
        // Registers the title binding with this binding as its container.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root view with this binding so that bind can retrieve it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with the full-refresh bit 0x2; it is read only
                // through hasPendingBindings, because executeBindings clears all bits without
                // testing them.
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
        // Still reports pending work when this binding is clean but the title binding has work
        // queued.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every id without storing the value; no field of this binding holds a
        // variable.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title binding the same lifecycle owner so its observers follow this screen.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is handled; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.zalsabex.gateway.databinding.NormalLayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.zalsabex.gateway.databinding.NormalLayoutTitleBinding Include, int fieldId) {
        // A change with field id 0 on the title binding sets 0x1 and returns true; other property
        // ids are ignored.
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
            // Clears all bits, including 0x1, under the lock; the title's own pending work runs in
            // the next step.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
    /**
     * Starts all ones until the constructor's invalidateAll sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
