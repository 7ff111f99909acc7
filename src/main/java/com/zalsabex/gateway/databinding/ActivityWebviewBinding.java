/*
 * Exposes the views of the activity_webview layout as typed fields and offers static ways to build
 * the binding, either by inflating the layout or by attaching to an already inflated root view.
 * Every public overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_webview. Overloads without a component argument pass DataBindingUtil's default
 * component. The concrete subclass fills the final fields once through the protected constructor,
 * so they stay fixed for the life of the binding.
 */
package com.zalsabex.gateway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalsabex.gateway.R;

/**
 * Binding for activity_webview, a web page under the title bar; no variables.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
  /**
   * Binding of the included title bar layout rather than a plain view; the title bar's widgets are
   * reached through its own fields.
   */
  @NonNull
  public final NormalLayoutTitleBinding include;

  @NonNull
  public final WebView webView;

  /**
   * Receives the views the subclass has already located; _localFieldCount tells the base class how
   * many observed local fields to track.
   */
  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NormalLayoutTitleBinding include, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, component);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
  }
}
