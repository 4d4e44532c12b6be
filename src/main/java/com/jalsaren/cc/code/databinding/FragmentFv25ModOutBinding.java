/*
 * Holds the two wheel pickers of the mod-out layout and builds itself either by inflating that
 * layout or by mapping a view that is already inflated. Overloads without a component pass
 * DataBindingUtil's default component to the sibling that calls inflateInternal or bind with
 * fragment_fv_25_mod_out. No bindable variables are declared, so the binding only exposes views.
 */
package com.jalsaren.cc.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.WheelPicker;
import com.jalsaren.cc.code.R;

/**
 * Typed view handles for the fragment_fv_25_mod_out layout.
 */
public abstract class FragmentFv25ModOutBinding extends ViewDataBinding {
  @NonNull
  public final WheelPicker wheel1;

  @NonNull
  public final WheelPicker wheel2;

  /**
   * Both wheels are views the subclass already cast from its mapped slots; they are stored final
   * and cannot be replaced after construction.
   */
  public FragmentFv25ModOutBinding(Object _bindingComponent, View _root, int _localFieldCount, WheelPicker wheel1, WheelPicker wheel2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wheel1 = wheel1;
    this.wheel2 = wheel2;
  }

  @NonNull
  public static FragmentFv25ModOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFv25ModOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view comes back unattached, and the caller must add it to root
    // itself.
    return ViewDataBinding.<FragmentFv25ModOutBinding>inflateInternal(inflater, R.layout.fragment_fv_25_mod_out, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFv25ModOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFv25ModOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root view's XML layout params unapplied until the view is added to
    // a parent.
    return ViewDataBinding.<FragmentFv25ModOutBinding>inflateInternal(inflater, R.layout.fragment_fv_25_mod_out, null, false, component);
  }

  public static FragmentFv25ModOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFv25ModOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_fv_25_mod_out, because bind picks the
    // binding class by that layout id.
    return (FragmentFv25ModOutBinding)bind(component, view, R.layout.fragment_fv_25_mod_out);
  }
}
