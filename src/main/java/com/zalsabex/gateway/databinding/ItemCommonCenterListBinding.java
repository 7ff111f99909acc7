/*
 * Declares the typed view fields of the common-center row layout and the static ways to get a
 * binding. inflate builds new views from the layout, and bind wraps views that are already
 * inflated. Both go through ViewDataBinding with the default component, and the concrete subclass
 * supplies the field values.
 */
package com.zalsabex.gateway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalsabex.gateway.R;

public abstract class ItemCommonCenterListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount is the number of observed fields; the subclass in this package passes 0.
   */
  protected ItemCommonCenterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto,
      LinearLayout llGroup,
      TextView tvMsg,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.llGroup = llGroup;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemCommonCenterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemCommonCenterListBinding>inflateInternal(inflater, R.layout.item_common_center_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommonCenterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the views with no parent and leaves them unattached, so the caller must add the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonCenterListBinding bind(@NonNull View view) {
    // Passes this layout's id so the library builds the binding over the given views, then casts
    // the result to this type.
    return (ItemCommonCenterListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_common_center_list);
  }
}
