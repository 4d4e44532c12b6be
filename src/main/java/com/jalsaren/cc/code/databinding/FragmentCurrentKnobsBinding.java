/*
 * Declares the binding type for the fragment_current_knobs layout, holding its two CrollerView
 * children and a bindable view model. The concrete subclass supplies setViewmodel and the update
 * logic. Every inflate overload ends in inflateInternal with this layout, and both bind overloads
 * cast the base bind result for it.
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
import com.jalsaren.cc.code.module.fv_49.app.knobs.current.KnobsCurrentViewModel;
import com.jalsaren.cc.code.wiegt.croller.CrollerView;

public abstract class FragmentCurrentKnobsBinding extends ViewDataBinding {
  @NonNull
  public final CrollerView crollerChannelView;

  @NonNull
  public final CrollerView crollerView;

  @Bindable
  public KnobsCurrentViewModel mViewmodel;

  /**
   * The subclass passes views it has already located, croller_channel_view before croller_view.
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  public FragmentCurrentKnobsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CrollerView crollerChannelView, CrollerView crollerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crollerChannelView = crollerChannelView;
    this.crollerView = crollerView;
  }

  public abstract void setViewmodel(@Nullable KnobsCurrentViewModel viewmodel);

  @Nullable
  public KnobsCurrentViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentCurrentKnobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCurrentKnobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrentKnobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCurrentKnobsBinding>inflateInternal(inflater, R.layout.fragment_current_knobs, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCurrentKnobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the root view to
    // a container itself.
    return ViewDataBinding.<FragmentCurrentKnobsBinding>inflateInternal(inflater, R.layout.fragment_current_knobs, null, false, component);
  }

  public static FragmentCurrentKnobsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCurrentKnobsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from fragment_current_knobs instead of inflating a
    // new one.
    return (FragmentCurrentKnobsBinding)bind(component, view, R.layout.fragment_current_knobs);
  }
}
