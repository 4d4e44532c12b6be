/*
 * Declares the binding for the knobs layout. It exposes the sliding tab layout and view pager
 * found there, holds a bindable viewmodel with a getter, and leaves the setter abstract for the
 * subclass. The static inflate and bind methods create an instance for R.layout.fragment_knobs,
 * and the shorter overloads pass DataBindingUtil's default component.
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
import com.jalsaren.cc.code.module.fv_49.app.knobs.KnobsViewModel;

public abstract class FragmentKnobsBinding extends ViewDataBinding {
    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Set by the subclass's setViewmodel; no view in this layout is updated from it, so it serves
     * callers of getViewmodel.
     */
    @Bindable
    public KnobsViewModel mViewmodel;

    public FragmentKnobsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SlidingTabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setViewmodel(@Nullable KnobsViewModel Viewmodel);

    @Nullable
    public KnobsViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentKnobsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentKnobsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentKnobsBinding>inflateInternal(inflater, R.layout.fragment_knobs, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentKnobsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentKnobsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attaching, so the caller adds the returned view.
        return ViewDataBinding.<FragmentKnobsBinding>inflateInternal(inflater, R.layout.fragment_knobs, null, false, component);
    }

    public static FragmentKnobsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentKnobsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from R.layout.fragment_knobs.
        return (FragmentKnobsBinding)bind(component, view, R.layout.fragment_knobs);
    }
}
