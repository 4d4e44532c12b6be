/*
 * Inflates or attaches the fragment_fv_25_touch_slider_contaner layout and exposes its ViewPager
 * and SlidingTabLayout as final fields; it has no bindable variables. The inflate and bind
 * overloads that take no component fill in DataBindingUtil's default one. They then forward to the
 * forms that pass this layout id to ViewDataBinding, which builds the concrete subclass.
 */
package com.jalsaren.cc.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.jalsaren.cc.code.R;

public abstract class FragmentFv25TouchSliderContanerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager touchContainer;

  @NonNull
  public final SlidingTabLayout touchTabLayout;

  /**
   * Both views are resolved from the inflated hierarchy before this constructor runs; the subclass
   * passes zero for _localFieldCount because nothing observable is tracked.
   */
  public FragmentFv25TouchSliderContanerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager touchContainer, SlidingTabLayout touchTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.touchContainer = touchContainer;
    this.touchTabLayout = touchTabLayout;
  }

  @NonNull
  public static FragmentFv25TouchSliderContanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFv25TouchSliderContanerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFv25TouchSliderContanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fv_25_touch_slider_contaner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFv25TouchSliderContanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fv_25_touch_slider_contaner, null, false, component);
  }

  public static FragmentFv25TouchSliderContanerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFv25TouchSliderContanerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_fv_25_touch_slider_contaner.
    return (FragmentFv25TouchSliderContanerBinding)bind(component, view, R.layout.fragment_fv_25_touch_slider_contaner);
  }
}
