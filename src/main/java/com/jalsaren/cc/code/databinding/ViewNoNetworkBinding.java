/*
 * Typed data binding for the R.layout.view_no_network layout, carrying one BaseViewModel variable.
 * The subclass's setViewModel stores the view model in mViewModel, and getViewModel reads it back.
 * inflate and bind build or wrap the view tree; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the ones that call inflateInternal or bind with the
 * layout id.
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
import com.jalsaren.cc.code.base.viewmodel.BaseViewModel;

/**
 * Binding for the view_no_network state view; the view model serves its retry click.
 */
public abstract class ViewNoNetworkBinding extends ViewDataBinding {
  @Bindable
  public BaseViewModel mViewModel;

  public ViewNoNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Declared abstract so that ViewNoNetworkBindingImpl can also flag the binding dirty and request
   * a rebind when the value changes.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ViewNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNoNetworkBinding>inflateInternal(inflater, R.layout.view_no_network, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewNoNetworkBinding>inflateInternal(inflater, R.layout.view_no_network, null, false, component);
  }

  public static ViewNoNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNoNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a view_no_network layout.
    return (ViewNoNetworkBinding)bind(component, view, R.layout.view_no_network);
  }
}
