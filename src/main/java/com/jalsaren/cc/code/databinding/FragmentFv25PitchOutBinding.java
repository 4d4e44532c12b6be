/*
 * Inflates or attaches the fragment_fv_25_pitch_out layout and exposes its three CrollerView dials
 * and its WheelPicker as final fields, plus a bindable PitchOutViewModel slot. Callers get an
 * instance through one of the inflate overloads or through bind. The overloads that take no
 * component fill in DataBindingUtil's default one and forward to the forms that pass this layout
 * id to ViewDataBinding, which builds the concrete subclass. Storing the view model is left to the
 * subclass through setViewmodel.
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
import com.jalsaren.cc.code.module.fv_25.app.cv_ouputs.pitch_out.PitchOutViewModel;
import com.jalsaren.cc.code.wiegt.croller.CrollerView;

public abstract class FragmentFv25PitchOutBinding extends ViewDataBinding {
  @NonNull
  public final CrollerView pitchOutCrollerView;

  @NonNull
  public final CrollerView pitchOvCrollerView1;

  @NonNull
  public final CrollerView pitchOvCrollerView2;

  @NonNull
  public final WheelPicker pitchWheel;

  @Bindable
  public PitchOutViewModel mViewmodel;

  /**
   * The view arguments arrive already resolved from the inflated hierarchy, and _localFieldCount
   * is the number of observable slots the subclass tracks.
   */
  public FragmentFv25PitchOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CrollerView pitchOutCrollerView, CrollerView pitchOvCrollerView1,
      CrollerView pitchOvCrollerView2, WheelPicker pitchWheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pitchOutCrollerView = pitchOutCrollerView;
    this.pitchOvCrollerView1 = pitchOvCrollerView1;
    this.pitchOvCrollerView2 = pitchOvCrollerView2;
    this.pitchWheel = pitchWheel;
  }

  public abstract void setViewmodel(@Nullable PitchOutViewModel viewmodel);

  @Nullable
  public PitchOutViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentFv25PitchOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFv25PitchOutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is detached and takes no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFv25PitchOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fv_25_pitch_out, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFv25PitchOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fv_25_pitch_out, null, false, component);
  }

  public static FragmentFv25PitchOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFv25PitchOutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from fragment_fv_25_pitch_out, and casts
    // the result to this type.
    return (FragmentFv25PitchOutBinding)bind(component, view, R.layout.fragment_fv_25_pitch_out);
  }
}
