/*
 * Declares the typed handle for the fragment_fv_25_gate_out layout, holding a GateOutFragmentt
 * listener and a GateOutViewModel as bindable variables. It exposes no view fields, so the layout
 * is driven only through these two values. Subclasses implement the setters; the getters return
 * the stored fields directly. Every inflate and bind overload passes
 * R.layout.fragment_fv_25_gate_out to ViewDataBinding and casts the result, and the shorter
 * overloads supply DataBindingUtil's default component.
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
import com.jalsaren.cc.code.module.fv_25.app.cv_ouputs.gate_out.GateOutFragmentt;
import com.jalsaren.cc.code.module.fv_25.app.cv_ouputs.gate_out.GateOutViewModel;

public abstract class FragmentFv25GateOutBinding extends ViewDataBinding {

    @Bindable
    public GateOutFragmentt.Lisener mListener;
    @Bindable
    public GateOutViewModel mViewmodel;

    /**
     * Takes no view arguments because this type keeps no view references.
     */
    public FragmentFv25GateOutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Abstract so storing the value and scheduling a rebind can live together in the subclass.
     */
    public abstract void setListener(@Nullable GateOutFragmentt.Lisener listener);
    @Nullable
    public GateOutFragmentt.Lisener getListener() {
        return mListener;
    }

    public abstract void setViewmodel(@Nullable GateOutViewModel viewmodel);
    @Nullable
    public GateOutViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentFv25GateOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFv25GateOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFv25GateOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with no parent and attachToRoot false.
        return (FragmentFv25GateOutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fv_25_gate_out, null, false,  bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentFv25GateOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the view is added to root; otherwise root only supplies layout
        // parameters.
        return (FragmentFv25GateOutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fv_25_gate_out, root, attachToRoot,  bindingComponent);
    }

    public static FragmentFv25GateOutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFv25GateOutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view of this layout instead of inflating a new one.
        return (FragmentFv25GateOutBinding)bind(bindingComponent, view, R.layout.fragment_fv_25_gate_out);
    }
}
