/*
 * Exposes the two CrollerView knobs of the fragment_y_pad layout and holds a YpadViewModel
 * variable. The binding is created either by inflation or from an existing root view. setViewmodel
 * is abstract; the implementation stores its argument in mViewmodel, which getViewmodel returns
 * unchanged. Each inflate overload ends in inflateInternal with R.layout.fragment_y_pad, and each
 * bind overload in the library's bind with that same id; overloads with no component argument pass
 * DataBindingUtil's default component.
 */
package com.jalsaren.cc.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.module.fv_49.app.xypad.ypad.YpadViewModel;
import com.jalsaren.cc.code.wiegt.croller.CrollerView;

/**
 * Typed view handles for the fragment_y_pad layout: the fine and coarse knobs.
 */
public abstract class FragmentYPadBinding extends ViewDataBinding {
  /**
   * Filled from slot 2, the croller_channel_view view. The implementation passes it as the first
   * view argument and crollerView, from slot 1, as the second.
   */
  @NonNull
  public final CrollerView crollerChannelView;

  @NonNull
  public final CrollerView crollerView;

  @Bindable
  public YpadViewModel mViewmodel;

  /**
   * _localFieldCount arrives as 0 from the implementation, so no observable is tracked.
   */
  public FragmentYPadBinding(Object _bindingComponent, View _root, int _localFieldCount, CrollerView crollerChannelView, CrollerView crollerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crollerChannelView = crollerChannelView;
    this.crollerView = crollerView;
  }

  public abstract void setViewmodel(@Nullable YpadViewModel viewmodel);

  @Nullable
  public YpadViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentYPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload; with attachToRoot false the caller must add the view to
    // a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYPadBinding>inflateInternal(inflater, R.layout.fragment_y_pad, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYPadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the view comes back unattached.
    return ViewDataBinding.<FragmentYPadBinding>inflateInternal(inflater, R.layout.fragment_y_pad, null, false, component);
  }

  public static FragmentYPadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYPadBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a root view of fragment_y_pad, which the cast assumes.
    return (FragmentYPadBinding)bind(component, view, R.layout.fragment_y_pad);
  }
}
