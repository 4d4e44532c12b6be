/*
 * Declares the typed binding for the fragment_current layout: two CrollerView knobs and a
 * WheelPicker fixed at construction, plus two bindable variables, a CurrentFragment.Lisener and a
 * CurrentViewModel. Callers obtain an instance from a static inflate or bind method, each ending
 * in a ViewDataBinding call keyed by R.layout.fragment_current. They then hand over the listener
 * and view model through the abstract setters.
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

import com.aigestudio.wheelpicker.WheelPicker;
import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.module.fv_49.app.transport.current.CurrentFragment;
import com.jalsaren.cc.code.module.fv_49.app.transport.current.CurrentViewModel;
import com.jalsaren.cc.code.wiegt.croller.CrollerView;

public abstract class FragmentCurrentBinding extends ViewDataBinding {
  @NonNull
  public final CrollerView firstCroller;

  @NonNull
  public final CrollerView secondCroller;

  @NonNull
  public final WheelPicker wheelPicker;

  /**
   * Backing fields for getListener and getViewmodel. Each stays null until its setter stores a
   * value, and the getters return the field as held.
   */
  @Bindable
  public CurrentFragment.Lisener mListener;

  @Bindable
  public CurrentViewModel mViewmodel;

  public FragmentCurrentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CrollerView firstCroller, CrollerView secondCroller, WheelPicker wheelPicker) {
    // The views arrive already located by the caller, and the base constructor receives the
    // component, the root and the number of observable slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCroller = firstCroller;
    this.secondCroller = secondCroller;
    this.wheelPicker = wheelPicker;
  }

  public abstract void setListener(@Nullable CurrentFragment.Lisener listener);

  public abstract void setViewmodel(@Nullable CurrentViewModel viewmodel);

  @Nullable
  public CurrentFragment.Lisener getListener() {
    return mListener;
  }

  @Nullable
  public CurrentViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the new root is added to root and the
    // binding is still returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCurrentBinding>inflateInternal(inflater, R.layout.fragment_current, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentCurrentBinding>inflateInternal(inflater, R.layout.fragment_current, null, false, component);
  }

  public static FragmentCurrentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCurrentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCurrentBinding)bind(component, view, R.layout.fragment_current);
  }
}
