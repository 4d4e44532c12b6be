/*
 * Declares the typed binding for the fragment_fv_49_arpeggiator layout, holding two CrollerViews
 * and three WheelPickers as public final fields plus a bindable listener and viewmodel. The
 * setters are abstract, so a concrete subclass decides how each assignment marks views dirty,
 * while the getters return the fields directly. The inflate and bind helpers find the layout by
 * its resource id. When no component is passed, they use DataBindingUtil's default component.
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
import com.jalsaren.cc.code.module.fv_49.app.arpeggiator.ArpeggiatorFragment;
import com.jalsaren.cc.code.module.fv_49.app.arpeggiator.ArpeggiatorViewModel;
import com.jalsaren.cc.code.wiegt.croller.CrollerView;

public abstract class FragmentFv49ArpeggiatorBinding extends ViewDataBinding {

    @NonNull
    public final CrollerView crollerView1;
    @NonNull
    public final CrollerView crollerView2;
    @NonNull
    public final WheelPicker wheelPicker1;
    @NonNull
    public final WheelPicker wheelPicker2;
    @NonNull
    public final WheelPicker wheelPicker3;

    @Bindable
    public ArpeggiatorFragment.Lisener mListener;

    @Bindable
    public ArpeggiatorViewModel mViewmodel;

    /**
     * The view references arrive already resolved from the subclass, and this constructor only
     * stores them alongside the base setup.
     */
    public FragmentFv49ArpeggiatorBinding(Object _bindingComponent, View _root, int _localFieldCount, CrollerView crollerView1, CrollerView crollerView2, WheelPicker wheelPicker1, WheelPicker wheelPicker2, WheelPicker wheelPicker3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.crollerView1 = crollerView1;
        this.crollerView2 = crollerView2;
        this.wheelPicker1 = wheelPicker1;
        this.wheelPicker2 = wheelPicker2;
        this.wheelPicker3 = wheelPicker3;
    }

    /**
     * getListener returns mListener, so an implementation has to store the value there for the
     * getter to see it.
     */
    public abstract void setListener(@Nullable ArpeggiatorFragment.Lisener Listener);

    @Nullable
    public ArpeggiatorFragment.Lisener getListener() {
        return mListener;
    }

    /**
     * As with the listener, getViewmodel returns mViewmodel, so an implementation has to assign
     * that field.
     */
    public abstract void setViewmodel(@Nullable ArpeggiatorViewModel Viewmodel);

    @Nullable
    public ArpeggiatorViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentFv49ArpeggiatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, and with attachToRoot true the inflated root is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFv49ArpeggiatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFv49ArpeggiatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout's resource id and returns the binding for it, cast to this type.
        return ViewDataBinding.<FragmentFv49ArpeggiatorBinding>inflateInternal(inflater, R.layout.fragment_fv_49_arpeggiator, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentFv49ArpeggiatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller has to add the returned
        // root view itself.
        return ViewDataBinding.<FragmentFv49ArpeggiatorBinding>inflateInternal(inflater, R.layout.fragment_fv_49_arpeggiator, null, false, component);
    }

    public static FragmentFv49ArpeggiatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFv49ArpeggiatorBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base result to this type, so the view has to come from the arpeggiator layout.
        return (FragmentFv49ArpeggiatorBinding)bind(component, view, R.layout.fragment_fv_49_arpeggiator);
    }
}
