/*
 * Inflates or attaches the fragment_fv_25_transport_contaner layout and exposes its
 * SlidingTabLayout and ViewPager as final fields; it has no bindable variables. The overloads that
 * take no component supply DataBindingUtil's default one and forward to the forms that pass this
 * layout id to ViewDataBinding, which constructs the concrete binding. bind wraps a view that has
 * already been inflated instead of creating a new one.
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

public abstract class FragmentFv25TransportContanerBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Both views arrive already resolved from the inflated hierarchy, and _localFieldCount is the
   * number of observable slots the subclass tracks.
   */
  public FragmentFv25TransportContanerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SlidingTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentFv25TransportContanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFv25TransportContanerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is detached and the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFv25TransportContanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fv_25_transport_contaner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFv25TransportContanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means LayoutInflater neither attaches the root nor applies a parent's
    // layout params to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fv_25_transport_contaner, null, false, component);
  }

  public static FragmentFv25TransportContanerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFv25TransportContanerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_fv_25_transport_contaner.
    return (FragmentFv25TransportContanerBinding)bind(component, view, R.layout.fragment_fv_25_transport_contaner);
  }
}
