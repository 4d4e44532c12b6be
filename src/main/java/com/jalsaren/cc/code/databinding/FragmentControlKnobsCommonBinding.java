/*
 * Declares the typed binding for the fragment_control_knobs_common layout: two CrollerView fields
 * fixed at construction and one bindable view model reference. Every static inflate and bind entry
 * point ends in a ViewDataBinding call keyed by that layout id, which builds the concrete
 * subclass. Callers then assign the view model through setViewmodel.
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
import com.jalsaren.cc.code.module.fv_25.app.control_knobs.common.ControlKnobsViewModel;
import com.jalsaren.cc.code.wiegt.croller.CrollerView;

public abstract class FragmentControlKnobsCommonBinding extends ViewDataBinding {
  @NonNull
  public final CrollerView channelCroller;

  @NonNull
  public final CrollerView crollerView;

  /**
   * Backing field for getViewmodel. A subclass assigns it in setViewmodel, and it stays null until
   * then.
   */
  @Bindable
  public ControlKnobsViewModel mViewmodel;

  public FragmentControlKnobsCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CrollerView channelCroller, CrollerView crollerView) {
    // The local field count tells the base class how many observable listener slots to reserve.
    super(_bindingComponent, _root, _localFieldCount);
    this.channelCroller = channelCroller;
    this.crollerView = crollerView;
  }

  public abstract void setViewmodel(@Nullable ControlKnobsViewModel viewmodel);

  @Nullable
  public ControlKnobsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentControlKnobsCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. When attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentControlKnobsCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentControlKnobsCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentControlKnobsCommonBinding>inflateInternal(inflater, R.layout.fragment_control_knobs_common, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentControlKnobsCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is attached to nothing.
    return ViewDataBinding.<FragmentControlKnobsCommonBinding>inflateInternal(inflater, R.layout.fragment_control_knobs_common, null, false, component);
  }

  public static FragmentControlKnobsCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentControlKnobsCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_control_knobs_common layout, because
    // the base call resolves the binding by that layout id.
    return (FragmentControlKnobsCommonBinding)bind(component, view, R.layout.fragment_control_knobs_common);
  }
}
