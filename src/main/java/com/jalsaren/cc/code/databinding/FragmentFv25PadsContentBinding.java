/*
 * Holds the six views of the pad editing layout and the bindable listener and view model. The
 * views are a check box and radio button pair, a pad picker, two CrollerView controls and the pad
 * type label. Inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the sibling that does the work. The setters are abstract: the subclass stores each
 * variable and schedules the rebind that copies the view model's toggled value into the check box
 * and radio button pair. The getters only return the stored fields.
 */
package com.jalsaren.cc.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.WheelPicker;
import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.module.fv_25.app.pads.pads_content.PadsContentFragement;
import com.jalsaren.cc.code.module.fv_25.app.pads.pads_content.PadsContentViewModel;
import com.jalsaren.cc.code.wiegt.croller.CrollerView;

/**
 * Typed view handles for the fragment_fv_25_pads_content layout.
 */
public abstract class FragmentFv25PadsContentBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbToggle;

  @NonNull
  public final WheelPicker padPicker;

  @NonNull
  public final RadioButton rbOn;

  @NonNull
  public final CrollerView thresholdCroller;

  @NonNull
  public final TextView tvPadType;

  @NonNull
  public final CrollerView velocityCroller;

  @Bindable
  public PadsContentFragement.Lisener mListener;

  @Bindable
  public PadsContentViewModel mViewmodel;

  /**
   * The argument order is the order in which the subclass passes its mapped slots; the constructor
   * only stores them.
   */
  public FragmentFv25PadsContentBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbToggle, WheelPicker padPicker, RadioButton rbOn, CrollerView thresholdCroller, TextView tvPadType, CrollerView velocityCroller) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbToggle = cbToggle;
    this.padPicker = padPicker;
    this.rbOn = rbOn;
    this.thresholdCroller = thresholdCroller;
    this.tvPadType = tvPadType;
    this.velocityCroller = velocityCroller;
  }

  /**
   * The subclass stores the listener and marks it dirty; clicks read it at the moment they happen.
   */
  public abstract void setListener(@Nullable PadsContentFragement.Lisener listener);

  @Nullable
  public PadsContentFragement.Lisener getListener() {
    return mListener;
  }

  /**
   * The subclass also registers the view model as an observable, so a change to its toggled value
   * triggers a rebind.
   */
  public abstract void setViewmodel(@Nullable PadsContentViewModel viewmodel);

  @Nullable
  public PadsContentViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentFv25PadsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFv25PadsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is returned unattached for the caller to add.
    return ViewDataBinding.<FragmentFv25PadsContentBinding>inflateInternal(inflater, R.layout.fragment_fv_25_pads_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFv25PadsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFv25PadsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's XML layout params unapplied until the view is added to a
    // parent.
    return ViewDataBinding.<FragmentFv25PadsContentBinding>inflateInternal(inflater, R.layout.fragment_fv_25_pads_content, null, false, component);
  }

  public static FragmentFv25PadsContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFv25PadsContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a root view of fragment_fv_25_pads_content; a view from another layout fails
    // the cast.
    return (FragmentFv25PadsContentBinding)bind(component, view, R.layout.fragment_fv_25_pads_content);
  }
}
