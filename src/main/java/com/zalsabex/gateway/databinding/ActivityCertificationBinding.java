/*
 * Holds typed references to every view of the certification screen's layout, plus the nested title
 * binding and the bound view model, and offers the static entry points that create them. inflate
 * builds a new view tree from the layout and bind wraps a tree that already exists. Both paths
 * hand off to the base class with this layout's id. The subclass in this package fills these
 * fields through the protected constructor and implements setCert, while getCert only reads the
 * stored field.
 */
package com.zalsabex.gateway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalsabex.gateway.R;
import com.zalsabex.gateway.certification.viewmodel.CertificationViewModel;

public abstract class ActivityCertificationBinding extends ViewDataBinding {
  @NonNull
  public final Button btNext;

  @NonNull
  public final EditText etIdNum;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRealName;

  /**
   * A binding for the included title layout rather than a plain view; the title's own views are
   * reached through it.
   */
  @NonNull
  public final NormalLayoutTitleBinding include;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final TextView tvIdBack;

  @NonNull
  public final TextView tvIdFront;

  @NonNull
  public final TextView tvIdNum;

  @NonNull
  public final TextView tvIdTitle;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPhoneLeft;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSexLeft;

  @NonNull
  public final TextView tvWorkType;

  @NonNull
  public final TextView tvWorkTypeLeft;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewName;

  @NonNull
  public final View viewTop;

  /**
   * The view model that the click handlers read; it is set through the subclass's setCert, so
   * getCert returns null until then.
   */
  @Bindable
  protected CertificationViewModel mCert;

  /**
   * Arguments arrive in the order the subclass takes them out of its mapped view array;
   * _localFieldCount is the number of observed child objects the base class tracks, and the
   * subclass passes 1 for the title binding.
   */
  protected ActivityCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btNext, EditText etIdNum, EditText etPhone, EditText etRealName,
      NormalLayoutTitleBinding include, ImageView ivBack, ImageView ivFront, TextView tvIdBack,
      TextView tvIdFront, TextView tvIdNum, TextView tvIdTitle, TextView tvInput, TextView tvNotice,
      TextView tvPhoneLeft, TextView tvRealName, TextView tvSex, TextView tvSexLeft,
      TextView tvWorkType, TextView tvWorkTypeLeft, View viewBottom, View viewName, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.etIdNum = etIdNum;
    this.etPhone = etPhone;
    this.etRealName = etRealName;
    this.include = include;
    this.ivBack = ivBack;
    this.ivFront = ivFront;
    this.tvIdBack = tvIdBack;
    this.tvIdFront = tvIdFront;
    this.tvIdNum = tvIdNum;
    this.tvIdTitle = tvIdTitle;
    this.tvInput = tvInput;
    this.tvNotice = tvNotice;
    this.tvPhoneLeft = tvPhoneLeft;
    this.tvRealName = tvRealName;
    this.tvSex = tvSex;
    this.tvSexLeft = tvSexLeft;
    this.tvWorkType = tvWorkType;
    this.tvWorkTypeLeft = tvWorkTypeLeft;
    this.viewBottom = viewBottom;
    this.viewName = viewName;
    this.viewTop = viewTop;
  }

  /**
   * The subclass stores the model here, marks it dirty and schedules a rebind; passing null is
   * allowed, and clicks are then ignored.
   */
  public abstract void setCert(@Nullable CertificationViewModel cert);

  @Nullable
  public CertificationViewModel getCert() {
    return mCert;
  }

  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; attachToRoot decides whether the new tree is
    // added to root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the certification layout and returns the binding matched to that layout id, typed
    // by the explicit type argument.
    return ViewDataBinding.<ActivityCertificationBinding>inflateInternal(inflater, R.layout.activity_certification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false so the tree stays detached from any parent.
    return ViewDataBinding.<ActivityCertificationBinding>inflateInternal(inflater, R.layout.activity_certification, null, false, component);
  }

  @NonNull
  public static ActivityCertificationBinding bind(@NonNull View view) {
    // For a view tree already inflated from the certification layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding wraps the given view.
    return (ActivityCertificationBinding)bind(component, view, R.layout.activity_certification);
  }
}
