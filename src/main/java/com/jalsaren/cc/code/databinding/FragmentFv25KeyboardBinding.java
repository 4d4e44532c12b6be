/*
 * Holds the keyboard layout's velocity label and two bindable variables, a listener and a view
 * model. It builds itself in one of two ways: by inflating fragment_fv_25_keyboard, or by mapping
 * a view that is already inflated. Each inflate or bind overload without a component passes
 * DataBindingUtil's default component to its component-taking sibling, and that sibling does the
 * work, so changes to the layout id or component lookup belong there. The setters are abstract and
 * carried out by the subclass; the getters only return the stored fields.
 */
package com.jalsaren.cc.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.module.fv_25.app.keyboard.KeyboardFragment;
import com.jalsaren.cc.code.module.fv_25.app.keyboard.KeyboardViewModel;

/**
 * Typed view handles for the fragment_fv_25_keyboard layout: the velocity curve name.
 */
public abstract class FragmentFv25KeyboardBinding extends ViewDataBinding {
  @NonNull
  public final TextView velocityLabel;

  @Bindable
  public KeyboardFragment.Lisener mListener;

  @Bindable
  public KeyboardViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass may register
   * for change tracking; velocityLabel is the view the subclass found while mapping the layout.
   */
  public FragmentFv25KeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView velocityLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.velocityLabel = velocityLabel;
  }

  /**
   * Abstract so the subclass decides whether storing the listener also schedules a rebind.
   */
  public abstract void setListener(@Nullable KeyboardFragment.Lisener listener);

  @Nullable
  public KeyboardFragment.Lisener getListener() {
    return mListener;
  }

  public abstract void setViewmodel(@Nullable KeyboardViewModel viewmodel);

  @Nullable
  public KeyboardViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentFv25KeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFv25KeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view comes back unattached, and the caller adds it to
    // root later.
    return ViewDataBinding.<FragmentFv25KeyboardBinding>inflateInternal(inflater, R.layout.fragment_fv_25_keyboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFv25KeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFv25KeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view's XML layout params are not applied until the view is
    // added to a parent.
    return ViewDataBinding.<FragmentFv25KeyboardBinding>inflateInternal(inflater, R.layout.fragment_fv_25_keyboard, null, false, component);
  }

  public static FragmentFv25KeyboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFv25KeyboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_fv_25_keyboard, because bind picks the
    // binding class by that layout id.
    return (FragmentFv25KeyboardBinding)bind(component, view, R.layout.fragment_fv_25_keyboard);
  }
}
