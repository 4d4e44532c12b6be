/*
 * Declares the typed binding for the fragment_control_knobs_container layout: a ViewPager and a
 * SlidingTabLayout fixed at construction, plus one bindable ControlKnobsContainerViewModel. Every
 * static inflate or bind overload funnels into a ViewDataBinding call keyed by that layout id,
 * which returns the concrete subclass. The view model is set afterwards through setViewmodel and
 * read back through getViewmodel.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.module.fv_25.app.control_knobs.ControlKnobsContainerViewModel;

public abstract class FragmentControlKnobsContainerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager knobsContainer;

  @NonNull
  public final SlidingTabLayout knobsTabLayout;

  /**
   * Stays null until a subclass stores a value in setViewmodel.
   */
  @Bindable
  public ControlKnobsContainerViewModel mViewmodel;

  public FragmentControlKnobsContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager knobsContainer, SlidingTabLayout knobsTabLayout) {
    // _localFieldCount sizes the base class's table of observable listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.knobsContainer = knobsContainer;
    this.knobsTabLayout = knobsTabLayout;
  }

  public abstract void setViewmodel(@Nullable ControlKnobsContainerViewModel viewmodel);

  @Nullable
  public ControlKnobsContainerViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentControlKnobsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentControlKnobsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and attachToRoot set
    // to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentControlKnobsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentControlKnobsContainerBinding>inflateInternal(inflater, R.layout.fragment_control_knobs_container, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentControlKnobsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentControlKnobsContainerBinding>inflateInternal(inflater, R.layout.fragment_control_knobs_container, null, false, component);
  }

  public static FragmentControlKnobsContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentControlKnobsContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base call matches view against the container layout id, and the cast assumes the view
    // was inflated from that layout.
    return (FragmentControlKnobsContainerBinding)bind(component, view, R.layout.fragment_control_knobs_container);
  }
}
