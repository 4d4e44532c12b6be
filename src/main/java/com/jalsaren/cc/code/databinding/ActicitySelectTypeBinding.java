/*
 * Declares typed handles for the model choice screen's layout (a container, a spinner and a pager)
 * and one bindable listener. Static factories either inflate the layout or attach to a view
 * already inflated from it. Every factory ends in the data binding library with
 * R.layout.acticity_select_type, so the object returned is the subclass made for that layout.
 */
package com.jalsaren.cc.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.module.fv_49.app.selece_type.SelectTypeActivity;

/**
 * Typed view handles for the acticity_select_type layout.
 */
public abstract class ActicitySelectTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Holds the listener last passed to setListener; the subclass reads this field when a click
   * arrives, so a listener set after binding still takes effect.
   */
  @Bindable
  public SelectTypeActivity.Listener mListener;

  /**
   * Stores the three id-bearing views in the order given; _localFieldCount is how many observable
   * objects the subclass watches, and the subclass shown passes zero.
   */
  public ActicitySelectTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, Spinner spinner, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.spinner = spinner;
    this.viewPager = viewPager;
  }

  /**
   * The subclass implements this by storing the value, marking the binding dirty and requesting a
   * rebind.
   */
  public abstract void setListener(@Nullable SelectTypeActivity.Listener listener);

  @Nullable
  public SelectTypeActivity.Listener getListener() {
    return mListener;
  }

  @NonNull
  public static ActicitySelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; with attachToRoot false, root only supplies layout
    // parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActicitySelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActicitySelectTypeBinding>inflateInternal(inflater, R.layout.acticity_select_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActicitySelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActicitySelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ActicitySelectTypeBinding>inflateInternal(inflater, R.layout.acticity_select_type, null, false, component);
  }

  public static ActicitySelectTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActicitySelectTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActicitySelectTypeBinding)bind(component, view, R.layout.acticity_select_type);
  }
}
