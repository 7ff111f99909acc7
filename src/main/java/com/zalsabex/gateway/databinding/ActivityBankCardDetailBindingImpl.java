/*
 * Ties the bank card detail layout's views to typed fields and keeps its two included child
 * bindings in step with it. The static tables tell mapBindings which array slot each include and
 * each id-bearing view lands in. The constructor casts those slots into the parent's fields,
 * registers both includes as children and marks everything dirty. After that, invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to both children, while
 * mDirtyFlags, guarded by this object's lock, records whether a pass is still due.
 */
package com.zalsabex.gateway.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalsabex.gateway.R;

public class ActivityBankCardDetailBindingImpl extends ActivityBankCardDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: index 0 is the root, 1 and 2 are the included title and card layouts, and 3
        // to 5 are the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"normal_layout_title", "item_bank_list"},
            new int[] {1, 2},
            new int[] {R.layout.normal_layout_title, R.layout.item_bank_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_bottom, 3);
        sViewsWithIds.put(R.id.bt_set_default, 4);
        sViewsWithIds.put(R.id.bt_unbind, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBankCardDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a six-entry array indexed as the static
        // tables say, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBankCardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields are declared, matching the two bits that onFieldChange may
        // set.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (com.zalsabex.gateway.databinding.ItemBankListBinding) bindings[2]
            , (com.zalsabex.gateway.databinding.NormalLayoutTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        setContainedBinding(this.include);
        setContainedBinding(this.card);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 (0x4) lies above the two bits kept for local fields, so it marks a full rebind
            // without claiming that either field changed.
            mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        card.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return include.hasPendingBindings() || card.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        card.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId < 2 && fieldId == 0) {
            synchronized(this) {
                // Field 0 sets 0x1 and field 1 sets 0x2; ids of 2 or more, or any fieldId other
                // than 0, fall through and return false.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so a change that arrives
            // during their execution sets a fresh bit and is still reported by hasPendingBindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
        executeBindingsOn(card);
    }
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces that with
     * 0x4 before any binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
