/*
 * Exposes the included title binding of the activity_develope layout and offers static ways to
 * inflate that layout or bind an existing view, always with DataBindingUtil's default component.
 */
package com.zalsabex.gateway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalsabex.gateway.R;

public abstract class ActivityDevelopeBinding extends ViewDataBinding {
  @NonNull
  public final NormalLayoutTitleBinding include;

  protected ActivityDevelopeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NormalLayoutTitleBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
  }

  @NonNull
  public static ActivityDevelopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityDevelopeBinding>inflateInternal(inflater, R.layout.activity_develope, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDevelopeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to attach the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevelopeBinding bind(@NonNull View view) {
    // Resolves the binding for an already inflated view against the activity_develope layout id
    // and casts it to this type.
    return (ActivityDevelopeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_develope);
  }
}
