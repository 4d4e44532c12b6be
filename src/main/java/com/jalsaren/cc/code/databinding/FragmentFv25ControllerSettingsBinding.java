/*
 * Declares the typed handle for the fragment_fv_25_controller_settings layout: one CrollerView
 * reference plus a listener and a ControllerSettingsViewModel that the layout binds to. Every
 * static inflate and bind overload passes R.layout.fragment_fv_25_controller_settings to
 * ViewDataBinding and casts the result to this type. The shorter overloads fill in
 * DataBindingUtil's default component and delegate to the longer ones. A subclass supplies the
 * setters, which in the implementation shown store the value and schedule a rebind.
 */
package com.jalsaren.cc.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.module.fv_25.app.controller_settings.ControllerSettingsFragment;
import com.jalsaren.cc.code.module.fv_25.app.controller_settings.ControllerSettingsViewModel;
import com.jalsaren.cc.code.wiegt.croller.CrollerView;

public abstract class FragmentFv25ControllerSettingsBinding extends ViewDataBinding {
    @NonNull
    public final CrollerView crollerView;


    /**
     * Public so the subclass setter can assign it; callers read it back through getListener.
     */
    @Bindable
    public ControllerSettingsFragment.Lisener mListener;
    @Bindable
    public ControllerSettingsViewModel mViewmodel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable objects this binding can watch at
     * once.
     */
    public FragmentFv25ControllerSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CrollerView crollerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.crollerView = crollerView;
    }
    /**
     * Abstract so that storing the value and triggering a rebind stay together in one subclass
     * method.
     */
    public abstract void setListener(@Nullable ControllerSettingsFragment.Lisener listener);
    @Nullable
    public ControllerSettingsFragment.Lisener getListener() {
        return mListener;
    }

    public abstract void setViewmodel(@Nullable ControllerSettingsViewModel viewmodel);
    @Nullable
    public ControllerSettingsViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentFv25ControllerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in inflateInternal with no parent and attachToRoot false, so the new view is not
        // added to any container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFv25ControllerSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFv25ControllerSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentFv25ControllerSettingsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fv_25_controller_settings, null, false,  bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentFv25ControllerSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentFv25ControllerSettingsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fv_25_controller_settings, root, attachToRoot,  bindingComponent);
    }

    public static FragmentFv25ControllerSettingsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFv25ControllerSettingsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout instead of inflating a new one, and casts
        // the result to this type.
        return (FragmentFv25ControllerSettingsBinding)bind(bindingComponent, view, R.layout.fragment_fv_25_controller_settings);
    }
}
