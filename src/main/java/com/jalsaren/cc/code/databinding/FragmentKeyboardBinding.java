/*
 * Declares the binding for the keyboard layout. It exposes the croller view and wheel picker found
 * in that layout and holds the listener and viewmodel as bindable fields with plain getters. Both
 * setters are left abstract for the subclass, which stores each value and schedules a rebind. The
 * static inflate and bind methods create an instance for R.layout.fragment_keyboard.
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
import com.jalsaren.cc.code.module.fv_49.app.keyboard.KeyboardFragment;
import com.jalsaren.cc.code.module.fv_49.app.keyboard.KeyboardViewModel;
import com.jalsaren.cc.code.wiegt.croller.CrollerView;

public abstract class FragmentKeyboardBinding extends ViewDataBinding {
    @NonNull
    public final CrollerView crollerView;

    @NonNull
    public final WheelPicker wheelPicker;

    /**
     * Written by the subclass's setListener and read when a click arrives, not during binding.
     */
    @Bindable
    public KeyboardFragment.Litener mListener;

    @Bindable
    public KeyboardViewModel mViewmodel;

    public FragmentKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CrollerView crollerView, WheelPicker wheelPicker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.crollerView = crollerView;
        this.wheelPicker = wheelPicker;
    }

    public abstract void setListener(@Nullable KeyboardFragment.Litener Listener);

    @Nullable
    public KeyboardFragment.Litener getListener() {
        return mListener;
    }

    public abstract void setViewmodel(@Nullable KeyboardViewModel Viewmodel);

    @Nullable
    public KeyboardViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Uses DataBindingUtil's default component; attachToRoot decides whether the new view is added
     * to root.
     */
    @NonNull
    public static FragmentKeyboardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentKeyboardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentKeyboardBinding>inflateInternal(inflater, R.layout.fragment_keyboard, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach; the caller adds the returned view.
     */
    @NonNull
    public static FragmentKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentKeyboardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentKeyboardBinding>inflateInternal(inflater, R.layout.fragment_keyboard, null, false, component);
    }

    public static FragmentKeyboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentKeyboardBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes it came from
        // R.layout.fragment_keyboard.
        return (FragmentKeyboardBinding)bind(component, view, R.layout.fragment_keyboard);
    }
}
