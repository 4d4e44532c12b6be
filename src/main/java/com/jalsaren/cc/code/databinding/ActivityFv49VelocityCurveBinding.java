/*
 * Declares typed handles for the views of the fv_49 velocity-curve layout, holders for its view
 * model and listener, and static factories that inflate R.layout.activity_fv_49_velocity_curve or
 * wrap an existing view tree. The setters are abstract, so a subclass decides how setting a
 * variable reaches the views; the getters only return the last stored field.
 */
package com.jalsaren.cc.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.module.fv_49.app.velocity_curve.VelocityCurveFragment;
import com.jalsaren.cc.code.module.fv_49.app.velocity_curve.VelocityCurveViewModel;
import com.jalsaren.cc.code.module.fv_49.app.velocity_curve.view.VelocityBackgroundView;
import com.jalsaren.cc.code.module.fv_49.app.velocity_curve.view.VelocityView;

public abstract class ActivityFv49VelocityCurveBinding extends ViewDataBinding {
  @NonNull
  public final VelocityBackgroundView backVelocityView;

  @NonNull
  public final FrameLayout frameLayoutMain;

  @NonNull
  public final RelativeLayout lineRelativeLayout;

  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final LinearLayout avatarLayout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final VelocityView velocityView;

  @NonNull
  public final FrameLayout frameLayoutVelocity;

  /**
   * Public and mutable, but only the subclass setter can also request a rebind, so writing the
   * field directly changes no view.
   */
  @Bindable
  public VelocityCurveViewModel mViewmodel;

  @Bindable
  public VelocityCurveFragment.Listener mListener;

  /**
   * Takes the views already located in the inflated layout; _localFieldCount tells the base class
   * how many observable objects the subclass will register.
   */
  public ActivityFv49VelocityCurveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VelocityBackgroundView backVelocityView, FrameLayout frameLayoutMain,
      RelativeLayout lineRelativeLayout, View lineView, ImageView ivBackButton,
      LinearLayout avatarLayout, ImageView ivAvatar, VelocityView velocityView,
      FrameLayout frameLayoutVelocity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backVelocityView = backVelocityView;
    this.frameLayoutMain = frameLayoutMain;
    this.lineRelativeLayout = lineRelativeLayout;
    this.lineView = lineView;
    this.ivBackButton = ivBackButton;
    this.avatarLayout = avatarLayout;
    this.ivAvatar = ivAvatar;
    this.velocityView = velocityView;
    this.frameLayoutVelocity = frameLayoutVelocity;
  }

  public abstract void setViewmodel(@Nullable VelocityCurveViewModel viewmodel);

  /**
   * Returns whatever the field holds, which is null before any setter stores a view model.
   */
  @Nullable
  public VelocityCurveViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setListener(@Nullable VelocityCurveFragment.Listener listener);

  @Nullable
  public VelocityCurveFragment.Listener getListener() {
    return mListener;
  }

  /**
   * Inflates with no parent and the default DataBindingComponent, via the component overload
   * below.
   */
  @NonNull
  public static ActivityFv49VelocityCurveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass a parent to apply its layout params; attachToRoot decides whether the inflated tree is
   * added to it, as with LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityFv49VelocityCurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFv49VelocityCurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared end point of the inflate overloads with a parent: inflateInternal inflates the layout
    // by id and returns its binding.
    return ViewDataBinding.<ActivityFv49VelocityCurveBinding>inflateInternal(inflater, R.layout.activity_fv_49_velocity_curve, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFv49VelocityCurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFv49VelocityCurveBinding>inflateInternal(inflater, R.layout.activity_fv_49_velocity_curve, null, false, component);
  }

  /**
   * Builds a binding for a view tree already inflated from this layout instead of inflating a new
   * one.
   */
  public static ActivityFv49VelocityCurveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFv49VelocityCurveBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFv49VelocityCurveBinding)bind(component, view, R.layout.activity_fv_49_velocity_curve);
  }
}
