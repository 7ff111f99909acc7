/*
 * Binds the household certification screen by locating its views, giving three of them one shared
 * click path and keeping the included title binding in step. Construction maps the view tree into
 * a 31-slot array through the static tables, passes the slots to the superclass, creates three
 * click callbacks and calls invalidateAll. The mDirtyFlags bit mask is read and written under
 * synchronized(this); executeBindings snapshots and clears it, installs the listeners when bit 0x4
 * is set, then rebinds the included layout. A click reaches _internalCallbackOnClick, which
 * forwards the clicked view to the current view model.
 */
package com.zalsabex.gateway.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsabex.gateway.R;
import com.zalsabex.gateway.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so each callback object made in the constructor calls back
 * into _internalCallbackOnClick with its own source id.
 */
@SuppressWarnings("unchecked")
public class ActivityHouseholdCertificationBindingImpl extends ActivityHouseholdCertificationBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 31 slots, one per mapped view; slot 0, the root, includes normal_layout_title,
        // whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"normal_layout_title"},
            new int[] {4},
            new int[] {R.layout.normal_layout_title});
        // Maps view ids to slots 5 to 30. Slots 1 to 3 (ivFront, etLimit, btSubmit) are not listed
        // here; the constructor clears their tags once mapping is done.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_basic_msg, 5);
        sViewsWithIds.put(R.id.tv_legal_person, 6);
        sViewsWithIds.put(R.id.et_legal_person, 7);
        sViewsWithIds.put(R.id.view_legal_person, 8);
        sViewsWithIds.put(R.id.tv_legal_person_id_left, 9);
        sViewsWithIds.put(R.id.et_legal_person_id, 10);
        sViewsWithIds.put(R.id.view_legal_person_id, 11);
        sViewsWithIds.put(R.id.tv_id_title, 12);
        sViewsWithIds.put(R.id.tv_company_msg, 13);
        sViewsWithIds.put(R.id.tv_company_name, 14);
        sViewsWithIds.put(R.id.et_company_name, 15);
        sViewsWithIds.put(R.id.view_name, 16);
        sViewsWithIds.put(R.id.tv_tax_code, 17);
        sViewsWithIds.put(R.id.et_tax_code, 18);
        sViewsWithIds.put(R.id.view_tax, 19);
        sViewsWithIds.put(R.id.tv_account, 20);
        sViewsWithIds.put(R.id.et_account, 21);
        sViewsWithIds.put(R.id.view_account, 22);
        sViewsWithIds.put(R.id.tv_account_bank, 23);
        sViewsWithIds.put(R.id.et_account_bank, 24);
        sViewsWithIds.put(R.id.view_bank, 25);
        sViewsWithIds.put(R.id.tv_address, 26);
        sViewsWithIds.put(R.id.et_address, 27);
        sViewsWithIds.put(R.id.view_address, 28);
        sViewsWithIds.put(R.id.tv_limit, 29);
        sViewsWithIds.put(R.id.view_limit, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each callback carries a source id (mCallback26 uses 1, mCallback27 uses 2, mCallback28 uses
     * 3), but every id ends in the same cert.click call.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public ActivityHouseholdCertificationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns an array in which each view, and the
        // included binding, sits at the slot given by the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityHouseholdCertificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the included binding, observed as local field 0 in
        // onFieldChange. Slots do not follow parameter order: bindings[3] is the submit button,
        // bindings[2] the limit field and bindings[1] the front image.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[18]
            , (com.zalsabex.gateway.databinding.NormalLayoutTitleBinding) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            );
        this.btSubmit.setTag(null);
        this.etLimit.setTag(null);
        // Registers the included binding as a child, so its changes arrive through onFieldChange
        // as local field 0.
        setContainedBinding(this.include);
        this.ivFront.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that DataBindingUtil.getBinding on the root returns
        // this object.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 2);
        mCallback28 = new OnClickListener(this, 3);
        mCallback26 = new OnClickListener(this, 1);
        // Sets bit 0x4 and schedules the first executeBindings, which is where the three click
        // listeners get installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with 0x4, the bit
                // that means listener setup is due.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; otherwise the answer comes from the included
            // binding.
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
        // Any other id than cert's is refused and the method returns false.
        if (com.zalsabex.gateway.BR.cert == variableId) {
            // The cast throws ClassCastException if variable is not an
            // IndividualHouseHoldViewModel; null passes and clears the model.
            setCert((com.zalsabex.gateway.certification.viewmodel.IndividualHouseHoldViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCert(@Nullable com.zalsabex.gateway.certification.viewmodel.IndividualHouseHoldViewModel Cert) {
        this.mCert = Cert;
        synchronized(this) {
            // Marks bit 0x2. No listener depends on the model because the click handler reads
            // mCert when a click happens, so a new model takes effect on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.zalsabex.gateway.BR.cert);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.zalsabex.gateway.databinding.NormalLayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.zalsabex.gateway.databinding.NormalLayoutTitleBinding Include, int fieldId) {
        // Field id 0 stands for any change of the included binding; it sets bit 0x1 and returns
        // true so the base class schedules a rebind.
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
            // Snapshot and clear under the lock, so flags set during the binding pass survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalsabex.gateway.certification.viewmodel.IndividualHouseHoldViewModel cert = mCert;
        // Listeners are installed only on a full invalidation (bit 0x4); a setCert alone (0x2) or
        // an include change (0x1) skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btSubmit.setOnClickListener(mCallback28);
            this.etLimit.setOnClickListener(mCallback27);
            this.ivFront.setOnClickListener(mCallback26);
        }
        // Runs the included binding's pending work on every pass, whatever bits were set.
        executeBindingsOn(include);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cert
        com.zalsabex.gateway.certification.viewmodel.IndividualHouseHoldViewModel cert = mCert;
        // cert != null
        boolean certJavaLangObjectNull = false;



        // mCert was copied to a local first, so the check and the call see the same object; a
        // click before setCert, or after setCert(null), does nothing.
        certJavaLangObjectNull = (cert) != (null);
        if (certJavaLangObjectNull) {




            // sourceId is not passed on, so the view model must tell the image, the limit field
            // and the submit button apart by the view it receives.
            cert.click(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): cert
        flag 2 (0x4L): null
    flag mapping end*/
}
