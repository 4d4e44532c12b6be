/*
 * Gives the fragment_xypad layout typed access to its pager and tab strip, and holds two
 * variables: a XYPadFragment.Listener and a XYPadViewModel. The setters are abstract. The
 * implementation stores each value, marks it dirty and requests a rebind, so the switch in the
 * layout follows the view model and reports clicks to the listener. Views come either from
 * inflating the layout through inflateInternal with R.layout.fragment_xypad, or from bind on an
 * existing root; overloads without a component use DataBindingUtil's default.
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
import com.jalsaren.cc.code.module.fv_49.app.xypad.XYPadFragment;
import com.jalsaren.cc.code.module.fv_49.app.xypad.XYPadViewModel;

/**
 * Typed view handles for the fragment_xypad layout: the X/Y tab strip and its pager.
 */
public abstract class FragmentXypadBinding extends ViewDataBinding {
  /**
   * Comes from slot 3 of the implementation's bindings array, which is the view with id
   * mViewPager.
   */
  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * Writing this field directly skips the dirty flag and the notifyPropertyChanged that
   * setListener performs; clicks read it at the moment they happen.
   */
  @Bindable
  public XYPadFragment.Listener mListener;

  /**
   * setViewmodel also registers the view model in observable slot 0, so that changes to its
   * enabled property reach the switch; writing the field directly skips that registration.
   */
  @Bindable
  public XYPadViewModel mViewmodel;

  /**
   * The implementation passes _localFieldCount 1, the one observable slot the view model uses.
   */
  public FragmentXypadBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager mViewPager, SlidingTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mViewPager = mViewPager;
    this.tabLayout = tabLayout;
  }

  public abstract void setListener(@Nullable XYPadFragment.Listener listener);

  @Nullable
  public XYPadFragment.Listener getListener() {
    return mListener;
  }

  public abstract void setViewmodel(@Nullable XYPadViewModel viewmodel);

  @Nullable
  public XYPadViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentXypadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated view stays outside root, which then only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentXypadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentXypadBinding>inflateInternal(inflater, R.layout.fragment_xypad, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentXypadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentXypadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result comes back detached.
    return ViewDataBinding.<FragmentXypadBinding>inflateInternal(inflater, R.layout.fragment_xypad, null, false, component);
  }

  public static FragmentXypadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentXypadBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_xypad for the cast to hold.
    return (FragmentXypadBinding)bind(component, view, R.layout.fragment_xypad);
  }
}
