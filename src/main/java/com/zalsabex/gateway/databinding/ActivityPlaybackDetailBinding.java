/*
 * Holds the views of activity_playback_detail for typed access: the nested title binding, a
 * CPlayView and a TextView. The inflate and bind overloads each reach a library call keyed by
 * R.layout.activity_playback_detail that builds the concrete subclass. Overloads without a
 * component first take DataBindingUtil's default.
 */
package com.zalsabex.gateway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.netsdk_demo.CPlayView;
import com.zalsabex.gateway.R;

/**
 * Binding for activity_playback_detail; it has no variables.
 */
public abstract class ActivityPlaybackDetailBinding extends ViewDataBinding {
  @NonNull
  public final NormalLayoutTitleBinding include;

  @NonNull
  public final CPlayView liveviewView;

  @NonNull
  public final TextView tvDownload;

  /**
   * The concrete subclass supplies each view after mapping the layout; the fields are final, so
   * this is their only assignment.
   */
  protected ActivityPlaybackDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NormalLayoutTitleBinding include, CPlayView liveviewView, TextView tvDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.liveviewView = liveviewView;
    this.tvDownload = tvDownload;
  }

  @NonNull
  public static ActivityPlaybackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlaybackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared entry for both inflate paths that take a parent; attachToRoot decides whether the new
    // tree is added to root.
    return ViewDataBinding.<ActivityPlaybackDetailBinding>inflateInternal(inflater, R.layout.activity_playback_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlaybackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlaybackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached.
    return ViewDataBinding.<ActivityPlaybackDetailBinding>inflateInternal(inflater, R.layout.activity_playback_detail, null, false, component);
  }

  @NonNull
  public static ActivityPlaybackDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlaybackDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general result to this layout's binding type.
    return (ActivityPlaybackDetailBinding)bind(component, view, R.layout.activity_playback_detail);
  }
}
