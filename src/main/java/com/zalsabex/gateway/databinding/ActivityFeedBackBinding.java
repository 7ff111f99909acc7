/*
 * Holds the btSure button, the etContent text field and the included title of the
 * activity_feed_back layout, and provides static inflate and bind methods that use
 * DataBindingUtil's default component. The constructor only stores what a subclass passes in, so
 * the field values depend entirely on how that subclass mapped the view tree.
 */
package com.zalsabex.gateway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalsabex.gateway.R;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final Button btSure;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final NormalLayoutTitleBinding include;

  protected ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSure,
      EditText etContent,
      NormalLayoutTitleBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSure = btSure;
    this.etContent = etContent;
    this.include = include;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View view) {
    return (ActivityFeedBackBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_feed_back);
  }
}
