/*
 * Declares the typed binding for the fragment_fv_25_transport_content layout. The two CrollerViews
 * and the WheelPicker found by id are kept as public final fields, and a listener and a viewmodel
 * are held as bindable variables whose setters a subclass implements. The static inflate and bind
 * methods all end in ViewDataBinding.inflateInternal or the base bind, passing this layout's id.
 * When no component is given, they use DataBindingUtil's default component.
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
import com.jalsaren.cc.code.module.fv_25.app.transport.content.TransportContentFragment;
import com.jalsaren.cc.code.module.fv_25.app.transport.content.TransportContentViewModel;
import com.jalsaren.cc.code.wiegt.croller.CrollerView;

public abstract class FragmentFv25TransportContentBinding extends ViewDataBinding {

    @NonNull
    public final CrollerView crollerChannelView;
    @NonNull
    public final CrollerView crollerView;
    @NonNull
    public final WheelPicker transportWheel;

    /**
     * Null until setListener is called, and getListener returns whatever was last stored here.
     */
    @Bindable
    public TransportContentFragment.Lisener mListener;

    @Bindable
    public TransportContentViewModel mViewmodel;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass may register.
     */
    public FragmentFv25TransportContentBinding(Object _bindingComponent, View _root, int _localFieldCount, CrollerView crollerChannelView, CrollerView crollerView, WheelPicker transportWheel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.crollerChannelView = crollerChannelView;
        this.crollerView = crollerView;
        this.transportWheel = transportWheel;
    }

    /**
     * Implementations store the value, mark it dirty and schedule a rebind, so the views change
     * later rather than inside this call.
     */
    public abstract void setListener(@Nullable TransportContentFragment.Lisener Listener);

    @Nullable
    public TransportContentFragment.Lisener getListener() {
        return mListener;
    }

    public abstract void setViewmodel(@Nullable TransportContentViewModel Viewmodel);

    @Nullable
    public TransportContentViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentFv25TransportContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, and with attachToRoot true the inflated root is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFv25TransportContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFv25TransportContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout's resource id and returns the binding built for it, cast to this
        // type.
        return ViewDataBinding.<FragmentFv25TransportContentBinding>inflateInternal(inflater, R.layout.fragment_fv_25_transport_content, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentFv25TransportContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller has to place the returned
        // root view itself.
        return ViewDataBinding.<FragmentFv25TransportContentBinding>inflateInternal(inflater, R.layout.fragment_fv_25_transport_content, null, false, component);
    }

    public static FragmentFv25TransportContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFv25TransportContentBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from this layout, since the result of the base bind is cast
        // to this type.
        return (FragmentFv25TransportContentBinding)bind(component, view, R.layout.fragment_fv_25_transport_content);
    }
}
