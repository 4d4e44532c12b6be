/*
 * Typed data binding for the R.layout.view_loading layout, exposing its two views that have ids as
 * loadIv and loadTv. inflate builds the view tree from the layout and bind wraps an existing one.
 * The overloads without a component use DataBindingUtil.getDefaultComponent(); the others go to
 * ViewDataBinding.inflateInternal or bind with the layout id.
 */
package com.jalsaren.cc.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsaren.cc.code.R;

/**
 * Binding for the view_loading state view.
 */
public abstract class ViewLoadingBinding extends ViewDataBinding {
  /**
   * ImageView with id load_iv, taken by the subclass from binding slot 1.
   */
  @NonNull
  public final ImageView loadIv;

  /**
   * TextView with id load_tv, taken from binding slot 2.
   */
  @NonNull
  public final TextView loadTv;

  /**
   * The views arrive already found, so callers reach them through these fields without a
   * findViewById lookup.
   */
  public ViewLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView loadIv, TextView loadTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadIv = loadIv;
    this.loadTv = loadTv;
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLoadingBinding>inflateInternal(inflater, R.layout.view_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached and gets no
    // parent layout params.
    return ViewDataBinding.<ViewLoadingBinding>inflateInternal(inflater, R.layout.view_loading, null, false, component);
  }

  public static ViewLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a view_loading layout.
    return (ViewLoadingBinding)bind(component, view, R.layout.view_loading);
  }
}
