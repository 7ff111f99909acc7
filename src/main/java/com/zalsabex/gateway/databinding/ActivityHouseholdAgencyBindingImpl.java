/*
 * Provides the concrete binding for the activity_household_agency layout. Static tables tell
 * mapBindings which slot of a 32-entry array each view and the included title layout go into; the
 * private constructor then hands those slots to the abstract constructor. Pending work is kept as
 * bits in mDirtyFlags: 0x1 for the included binding, 0x2 for the model and 0x4 for a full refresh.
 * executeBindings takes and clears the bits under the object lock, and attaches the two click
 * listeners only on a full refresh. A click on the submit button or the front image goes through
 * _internalCallbackOnClick to the model's click method, and nothing happens while no model is set.
 */
package com.zalsabex.gateway.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalsabex.gateway.R;

/**
 * Implements the callback Listener so each OnClickListener made in the constructor calls back into
 * _internalCallbackOnClick with its own source id.
 */
public class ActivityHouseholdAgencyBindingImpl extends ActivityHouseholdAgencyBinding implements com.zalsabex.gateway.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 32 slots: the root at 0, ivFront at 1, btSubmit at 2, the title at 3, and the
        // views listed in sViewsWithIds at 4 to 31.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        // The title layout is included directly under the root, slot 0, and its binding fills slot
        // 3.
        sIncludes.setIncludes(0, 
            new String[] {"normal_layout_title"},
            new int[] {3},
            new int[] {R.layout.normal_layout_title});
        // Maps resource ids to slots. ivFront and btSubmit have no entry here, yet they are still
        // read from slots 1 and 2, and their tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_basic_msg, 4);
        sViewsWithIds.put(R.id.tv_company_name, 5);
        sViewsWithIds.put(R.id.et_company_name, 6);
        sViewsWithIds.put(R.id.view_name, 7);
        sViewsWithIds.put(R.id.tv_legal_person, 8);
        sViewsWithIds.put(R.id.et_legal_person, 9);
        sViewsWithIds.put(R.id.view_legal_person, 10);
        sViewsWithIds.put(R.id.tv_legal_person_id_left, 11);
        sViewsWithIds.put(R.id.et_legal_person_id, 12);
        sViewsWithIds.put(R.id.view_id, 13);
        sViewsWithIds.put(R.id.tv_address, 14);
        sViewsWithIds.put(R.id.et_address, 15);
        sViewsWithIds.put(R.id.view_address, 16);
        sViewsWithIds.put(R.id.tv_person_msg, 17);
        sViewsWithIds.put(R.id.tv_contact_name, 18);
        sViewsWithIds.put(R.id.et_contact_name, 19);
        sViewsWithIds.put(R.id.view_contact_name, 20);
        sViewsWithIds.put(R.id.tv_contact_phone, 21);
        sViewsWithIds.put(R.id.et_contact_phone, 22);
        sViewsWithIds.put(R.id.view_contact_phone, 23);
        sViewsWithIds.put(R.id.tv_id_title, 24);
        sViewsWithIds.put(R.id.tv_card_msg, 25);
        sViewsWithIds.put(R.id.tv_account_bank, 26);
        sViewsWithIds.put(R.id.et_account_bank, 27);
        sViewsWithIds.put(R.id.view_bank, 28);
        sViewsWithIds.put(R.id.tv_account, 29);
        sViewsWithIds.put(R.id.et_account, 30);
        sViewsWithIds.put(R.id.view_account, 31);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Listener for btSubmit, created with source id 2.
     */
    private final View.OnClickListener mCallback39;
    /**
     * Listener for ivFront, created with source id 1.
     */
    private final View.OnClickListener mCallback38;

    public ActivityHouseholdAgencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 32-entry array using the two
        // static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityHouseholdAgencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the only observed field is the included binding,
        // local id 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[12]
            , (com.zalsabex.gateway.databinding.NormalLayoutTitleBinding) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[7]
            );
        this.btSubmit.setTag(null);
        // Registers the included title binding with this binding as its container.
        setContainedBinding(this.include);
        this.ivFront.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root view with this binding so that bind can find it again later.
        setRootTag(root);
        // listeners
        mCallback39 = new com.zalsabex.gateway.generated.callback.OnClickListener(this, 2);
        mCallback38 = new com.zalsabex.gateway.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit, so the first executeBindings attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: every pending bit is replaced by 0x4, the only bit
                // executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        // The title binding is invalidated as well, so both layouts refresh together.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts here too, not only the included binding's: any set bit,
            // including the include bit 0x1, makes this return true.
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
        // Any other id than cert's is rejected with false, so the caller can
        // tell the variable is not in this layout.
        if (com.zalsabex.gateway.BR.cert == variableId) {
            setCert((com.zalsabex.gateway.certification.viewmodel.IndividualAgencyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCert(@Nullable com.zalsabex.gateway.certification.viewmodel.IndividualAgencyViewModel Cert) {
        // The field is written before the lock is taken; click handlers read it directly, so a new
        // model takes effect on the next click even before the rebind runs.
        this.mCert = Cert;
        synchronized(this) {
            // Sets bit 0x2 (cert); executeBindings does not test this bit, so setting a model does
            // not attach the listeners again.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding registered for cert, the same id setVariable
        // accepts.
        notifyPropertyChanged(com.zalsabex.gateway.BR.cert);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included title binding so that its observers
        // follow this screen's lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title binding, the only observed field, so any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.zalsabex.gateway.databinding.NormalLayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.zalsabex.gateway.databinding.NormalLayoutTitleBinding Include, int fieldId) {
        // Only field id 0 marks the include bit 0x1 and returns true; any other property id of the
        // title binding is ignored.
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
            // The bits are copied and cleared in one locked step, so a change that arrives while
            // binding runs sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalsabex.gateway.certification.viewmodel.IndividualAgencyViewModel cert = mCert;
        // Runs only on a full refresh. For example, the constructor's invalidateAll leaves 0x4, so
        // the listeners are attached once; a later setCert leaves only 0x2, so this block is
        // skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btSubmit.setOnClickListener(mCallback39);
            this.ivFront.setOnClickListener(mCallback38);
        }
        // Runs the included title binding's pending work after this binding's own work.
        executeBindingsOn(include);
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases call the same click method with the clicked view, so the model has to use
        // that view to tell the submit button (id 2) from the front image (id 1).
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.zalsabex.gateway.certification.viewmodel.IndividualAgencyViewModel cert = mCert;
                // Despite its name, this is true when a model is set; with no model the click is
                // dropped.
                boolean certJavaLangObjectNull = (cert) != (null);
                if (certJavaLangObjectNull) {
                    cert.click(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.zalsabex.gateway.certification.viewmodel.IndividualAgencyViewModel cert = mCert;
                boolean certJavaLangObjectNull = (cert) != (null);
                if (certJavaLangObjectNull) {
                    cert.click(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): cert
        flag 2 (0x4L): null
    flag mapping end*/
}
