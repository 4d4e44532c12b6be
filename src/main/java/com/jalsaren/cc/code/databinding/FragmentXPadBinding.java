/*
 * Exposes the two CrollerView knobs of the fragment_x_pad layout and holds an XpadViewModel
 * variable. The binding is created by inflating the layout or by wrapping an existing root. The
 * abstract setViewmodel is implemented by the subclass, which stores the value in mViewmodel, and
 * getViewmodel reads it back from there. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_x_pad; the overloads without a component first fetch DataBindingUtil's default
 * component.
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
import com.jalsaren.cc.code.module.fv_49.app.xypad.xpad.XpadViewModel;
import com.jalsaren.cc.code.wiegt.croller.CrollerView;

/**
 * Typed view handles for the fragment_x_pad layout: the fine and coarse knobs.
 */
public abstract class FragmentXPadBinding extends ViewDataBinding {
  /**
   * Receives the view with id croller_channel_view. The implementation passes it from slot 2,
   * ahead of crollerView from slot 1, so the constructor's argument order must stay as it is.
   */
  @NonNull
  public final CrollerView crollerChannelView;

  @NonNull
  public final CrollerView crollerView;

  @Bindable
  public XpadViewModel mViewmodel;

  public FragmentXPadBinding(Object _bindingComponent, View _root, int _localFieldCount, CrollerView crollerChannelView, CrollerView crollerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crollerChannelView = crollerChannelView;
    this.crollerView = crollerView;
  }

  /**
   * Implemented by the subclass; the getter below only returns what that setter stored.
   */
  public abstract void setViewmodel(@Nullable XpadViewModel viewmodel);

  @Nullable
  public XpadViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentXPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentXPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentXPadBinding>inflateInternal(inflater, R.layout.fragment_x_pad, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentXPadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentXPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the result has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentXPadBinding>inflateInternal(inflater, R.layout.fragment_x_pad, null, false, component);
  }

  public static FragmentXPadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentXPadBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that is the root of fragment_x_pad; the cast assumes that
    // layout.
    return (FragmentXPadBinding)bind(component, view, R.layout.fragment_x_pad);
  }
}
