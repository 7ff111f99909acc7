/*
 * Concrete certification binding that maps the layout's 23 tagged and id-bearing views into an
 * array, wires five clickable views to the view model, and tracks pending work in a bit mask. Flag
 * 0x1 means the title binding changed, 0x2 means a new view model was set, and 0x4 means a full
 * refresh. executeBindings takes and clears the mask under the lock, installs the click listeners
 * only when 0x4 was set, and then always flushes the nested title binding. Clicks do not need a
 * rebind to see a new model, because every handler reads mCert at the moment of the click.
 */
package com.zalsabex.gateway.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalsabex.gateway.R;

public class ActivityCertificationBindingImpl extends ActivityCertificationBinding implements com.zalsabex.gateway.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Room for all 23 binding slots; the root in slot 0 contains the title layout, whose binding
    // lands in slot 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(23);
    sIncludes.setIncludes(0, 
        new String[] {"normal_layout_title"},
        new int[] {6},
        new int[] {R.layout.normal_layout_title});
    // Views reached by id rather than by a binding tag take slots 7 to 22, and the constructor
    // casts each slot to the matching field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_top, 7);
    sViewsWithIds.put(R.id.tv_sex_left, 8);
    sViewsWithIds.put(R.id.tv_phone_left, 9);
    sViewsWithIds.put(R.id.et_phone, 10);
    sViewsWithIds.put(R.id.tv_work_type_left, 11);
    sViewsWithIds.put(R.id.view_bottom, 12);
    sViewsWithIds.put(R.id.tv_id_title, 13);
    sViewsWithIds.put(R.id.tv_id_front, 14);
    sViewsWithIds.put(R.id.tv_id_back, 15);
    sViewsWithIds.put(R.id.tv_notice, 16);
    sViewsWithIds.put(R.id.tv_input, 17);
    sViewsWithIds.put(R.id.tv_real_name, 18);
    sViewsWithIds.put(R.id.et_real_name, 19);
    sViewsWithIds.put(R.id.view_name, 20);
    sViewsWithIds.put(R.id.tv_id_num, 21);
    sViewsWithIds.put(R.id.et_id_num, 22);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // variables
  @Nullable
  private final android.view.View.OnClickListener mCallback23;
  /**
   * Each listener carries a fixed source id from 1 to 5 that _internalCallbackOnClick switches on;
   * the number in the field name is not that id.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback21;
  @Nullable
  private final android.view.View.OnClickListener mCallback19;
  @Nullable
  private final android.view.View.OnClickListener mCallback20;
  @Nullable
  private final android.view.View.OnClickListener mCallback22;

  public ActivityCertificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and returns the 23-slot array that the private constructor
    // unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private ActivityCertificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the single observed child, the title binding, which onFieldChange knows as local
    // field 0.
    super(bindingComponent, root, 1
      , (android.widget.Button) bindings[5]
      , (android.widget.EditText) bindings[22]
      , (android.widget.EditText) bindings[10]
      , (android.widget.EditText) bindings[19]
      , (com.zalsabex.gateway.databinding.NormalLayoutTitleBinding) bindings[6]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[11]
      , (android.view.View) bindings[12]
      , (android.view.View) bindings[20]
      , (android.view.View) bindings[7]
      );
    // Clears the binding tags on the bound views; the root's tag is cleared too and is then
    // replaced by setRootTag below.
    this.btNext.setTag(null);
    // Registers the title binding as contained in this one, so its rebinds are driven from this
    // binding.
    setContainedBinding(this.include);
    this.ivBack.setTag(null);
    this.ivFront.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvSex.setTag(null);
    this.tvWorkType.setTag(null);
    setRootTag(root);
    // listeners
    mCallback23 = new com.zalsabex.gateway.generated.callback.OnClickListener(this, 5);
    mCallback21 = new com.zalsabex.gateway.generated.callback.OnClickListener(this, 3);
    mCallback19 = new com.zalsabex.gateway.generated.callback.OnClickListener(this, 1);
    mCallback20 = new com.zalsabex.gateway.generated.callback.OnClickListener(this, 2);
    mCallback22 = new com.zalsabex.gateway.generated.callback.OnClickListener(this, 4);
    // Sets the full-refresh flag, so the first executeBindings installs the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the mask rather than ORing into it, because a full refresh already covers the
        // include and cert bits.
        mDirtyFlags = 0x4L;
    }
    // Passes the refresh down, so the title binding also redraws on the next pass.
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // This binding's own flags are checked under the lock; the title binding's state is
        // checked outside it.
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
    // Only the cert variable is accepted; any other id returns false and leaves the binding
    // unchanged.
    if (com.zalsabex.gateway.BR.cert == variableId) {
      setCert((com.zalsabex.gateway.certification.viewmodel.CertificationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCert(@Nullable com.zalsabex.gateway.certification.viewmodel.CertificationViewModel Cert) {
    this.mCert = Cert;
    synchronized(this) {
      // Marks the model dirty; executeBindings does not test this bit, so the visible effects are
      // the property notification and a scheduled pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.zalsabex.gateway.BR.cert);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The nested title binding needs the same owner so it can observe lifecycle-aware data on its
    // own.
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the title binding, the only observed field declared by the constructor's
    // count of 1.
    switch (localFieldId) {
      case 0 :
        return onChangeInclude((com.zalsabex.gateway.databinding.NormalLayoutTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(com.zalsabex.gateway.databinding.NormalLayoutTitleBinding include, int fieldId) {
    // fieldId 0 means the whole title binding changed rather than one property; other ids return
    // false and set nothing.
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
    // Snapshots and clears under the lock, so a change that arrives mid-pass sets fresh bits for
    // the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zalsabex.gateway.certification.viewmodel.CertificationViewModel cert = mCert;
    // Listeners are set once per full refresh; setCert alone never reaches this branch, since the
    // handlers read mCert when clicked.
    if ((dirtyFlags & 0x4L) != 0) {
      this.btNext.setOnClickListener(mCallback23);
      this.ivBack.setOnClickListener(mCallback22);
      this.ivFront.setOnClickListener(mCallback21);
      this.tvSex.setOnClickListener(mCallback19);
      this.tvWorkType.setOnClickListener(mCallback20);
    }
    // Runs whatever the flags are, so the title binding flushes its own pending work on every
    // pass.
    executeBindingsOn(include);
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // cert != null
    boolean certJavaLangObjectNull = false;
    // cert
    com.zalsabex.gateway.certification.viewmodel.CertificationViewModel cert = mCert;



    // All five sources do the same thing and pass the clicked view to cert.click, so the model
    // tells them apart by that view; for example, tapping btNext arrives with sourceId 5 and calls
    // cert.click(btNext). With no model set, the click is dropped.
    switch(sourceId) {
      case 1: {
        // cert != null
        certJavaLangObjectNull = cert != null;
        if (certJavaLangObjectNull) {




          cert.click(callbackArg_0);
        }
        break;
      }
      case 2: {
        // cert != null
        certJavaLangObjectNull = cert != null;
        if (certJavaLangObjectNull) {




          cert.click(callbackArg_0);
        }
        break;
      }
      case 3: {
        // cert != null
        certJavaLangObjectNull = cert != null;
        if (certJavaLangObjectNull) {




          cert.click(callbackArg_0);
        }
        break;
      }
      case 4: {
        // cert != null
        certJavaLangObjectNull = cert != null;
        if (certJavaLangObjectNull) {




          cert.click(callbackArg_0);
        }
        break;
      }
      case 5: {
        // cert != null
        certJavaLangObjectNull = cert != null;
        if (certJavaLangObjectNull) {




          cert.click(callbackArg_0);
        }
        break;
      }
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
