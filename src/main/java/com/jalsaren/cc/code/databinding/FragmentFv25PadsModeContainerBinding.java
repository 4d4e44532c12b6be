/*
 * Holds the pager of the pads mode container layout and the bindable listener and view model. It
 * creates itself either by inflating that layout or by mapping a view already inflated. Overloads
 * without a component pass DataBindingUtil's default component to the sibling that calls
 * inflateInternal or bind with fragment_fv_25_pads_mode_container. The switch tied to the view
 * model lives only in the subclass, so this class exposes just the pager.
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
import androidx.viewpager2.widget.ViewPager2;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.module.fv_25.app.pads.PadsModeContainerFragment;
import com.jalsaren.cc.code.module.fv_25.app.pads.PadsModeContainerViewModel;

/**
 * Typed view handles for the fragment_fv_25_pads_mode_container layout.
 */
public abstract class FragmentFv25PadsModeContainerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  public PadsModeContainerFragment.Lisener mListener;

  @Bindable
  public PadsModeContainerViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register; the
   * subclass passes 1, for its view model.
   */
  public FragmentFv25PadsModeContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  /**
   * The subclass stores the listener, to be read at click time, and marks it dirty.
   */
  public abstract void setListener(@Nullable PadsModeContainerFragment.Lisener listener);

  @Nullable
  public PadsModeContainerFragment.Lisener getListener() {
    return mListener;
  }

  /**
   * The subclass registers the view model as an observable, so a change to enabled rebinds the
   * switch.
   */
  public abstract void setViewmodel(@Nullable PadsModeContainerViewModel viewmodel);

  @Nullable
  public PadsModeContainerViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentFv25PadsModeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFv25PadsModeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is returned unattached, and the caller adds it to root.
    return ViewDataBinding.<FragmentFv25PadsModeContainerBinding>inflateInternal(inflater, R.layout.fragment_fv_25_pads_mode_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFv25PadsModeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFv25PadsModeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's XML layout params apply only once the view is added to a
    // parent.
    return ViewDataBinding.<FragmentFv25PadsModeContainerBinding>inflateInternal(inflater, R.layout.fragment_fv_25_pads_mode_container, null, false, component);
  }

  public static FragmentFv25PadsModeContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFv25PadsModeContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a root view of fragment_fv_25_pads_mode_container.
    return (FragmentFv25PadsModeContainerBinding)bind(component, view, R.layout.fragment_fv_25_pads_mode_container);
  }
}
