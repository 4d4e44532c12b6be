/*
 * Inflates or attaches the fragment_fv_25_touch_sliders_content layout and exposes its two
 * CrollerView dials as final fields. It holds two bindable variables: a
 * TouchSlidersContentFragment.Lisener that receives label clicks, and a
 * TouchSlidersContentViewModel whose index and enabled values drive visibility and label styling.
 * Both setters are abstract so the subclass can flag and schedule a rebind when either changes;
 * the getters just return the stored fields. The inflate and bind overloads that take no component
 * forward with DataBindingUtil's default one to the forms that pass this layout id to
 * ViewDataBinding.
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

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.module.fv_25.app.touch_sliders.content.TouchSlidersContentFragment;
import com.jalsaren.cc.code.module.fv_25.app.touch_sliders.content.TouchSlidersContentViewModel;
import com.jalsaren.cc.code.wiegt.croller.CrollerView;

public abstract class FragmentFv25TouchSlidersContentBinding extends ViewDataBinding {
  @NonNull
  public final CrollerView touchCrollerChannelView;

  @NonNull
  public final CrollerView touchCrollerView;

  @Bindable
  public TouchSlidersContentFragment.Lisener mListener;

  @Bindable
  public TouchSlidersContentViewModel mViewmodel;

  public FragmentFv25TouchSlidersContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CrollerView touchCrollerChannelView, CrollerView touchCrollerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.touchCrollerChannelView = touchCrollerChannelView;
    this.touchCrollerView = touchCrollerView;
  }

  public abstract void setListener(@Nullable TouchSlidersContentFragment.Lisener listener);

  @Nullable
  public TouchSlidersContentFragment.Lisener getListener() {
    return mListener;
  }

  public abstract void setViewmodel(@Nullable TouchSlidersContentViewModel viewmodel);

  @Nullable
  public TouchSlidersContentViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentFv25TouchSlidersContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFv25TouchSlidersContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFv25TouchSlidersContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fv_25_touch_sliders_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFv25TouchSlidersContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fv_25_touch_sliders_content, null, false, component);
  }

  public static FragmentFv25TouchSlidersContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFv25TouchSlidersContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from fragment_fv_25_touch_sliders_content.
    return (FragmentFv25TouchSlidersContentBinding)bind(component, view, R.layout.fragment_fv_25_touch_sliders_content);
  }
}
