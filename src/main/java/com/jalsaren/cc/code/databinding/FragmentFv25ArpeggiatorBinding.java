/*
 * Declares the binding type for the fragment_fv_25_arpeggiator layout: references to its two
 * CrollerView and three WheelPicker children, plus a bindable listener and view model. The getters
 * return the stored fields directly, while the abstract setters leave storing, observing and
 * rebinding to a subclass. The static inflate and bind overloads all resolve to this one layout,
 * and they use DataBindingUtil's default component when none is passed.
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
import com.jalsaren.cc.code.module.fv_25.app.arpeggiator.ArpeggiatorFragment;
import com.jalsaren.cc.code.module.fv_25.app.arpeggiator.ArpeggiatorViewModel;
import com.jalsaren.cc.code.wiegt.croller.CrollerView;

public abstract class FragmentFv25ArpeggiatorBinding extends ViewDataBinding {
  @NonNull
  public final CrollerView crollerFirst;

  @NonNull
  public final CrollerView crollerSecond;

  @NonNull
  public final WheelPicker wheelFirst;

  @NonNull
  public final WheelPicker wheelSecond;

  @NonNull
  public final WheelPicker wheelThird;

  @Bindable
  public ArpeggiatorFragment.Lisener mListener;

  @Bindable
  public ArpeggiatorViewModel mViewmodel;

  /**
   * The subclass passes views already located in the inflated tree, in this parameter order.
   * Swapping two arguments of the same type would compile but would bind the wrong view.
   */
  public FragmentFv25ArpeggiatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CrollerView crollerFirst, CrollerView crollerSecond,
      WheelPicker wheelFirst, WheelPicker wheelSecond, WheelPicker wheelThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crollerFirst = crollerFirst;
    this.crollerSecond = crollerSecond;
    this.wheelFirst = wheelFirst;
    this.wheelSecond = wheelSecond;
    this.wheelThird = wheelThird;
  }

  public abstract void setListener(@Nullable ArpeggiatorFragment.Lisener listener);

  @Nullable
  public ArpeggiatorFragment.Lisener getListener() {
    return mListener;
  }

  public abstract void setViewmodel(@Nullable ArpeggiatorViewModel viewmodel);

  @Nullable
  public ArpeggiatorViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentFv25ArpeggiatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so every inflate path ends
    // in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFv25ArpeggiatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFv25ArpeggiatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFv25ArpeggiatorBinding>inflateInternal(inflater, R.layout.fragment_fv_25_arpeggiator, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFv25ArpeggiatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<FragmentFv25ArpeggiatorBinding>inflateInternal(inflater, R.layout.fragment_fv_25_arpeggiator, null, false, component);
  }

  public static FragmentFv25ArpeggiatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFv25ArpeggiatorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from fragment_fv_25_arpeggiator instead of inflating
    // a new one.
    return (FragmentFv25ArpeggiatorBinding)bind(component, view, R.layout.fragment_fv_25_arpeggiator);
  }
}
