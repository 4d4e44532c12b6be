/*
 * Declares the typed handle for the fragment_fv_25_cv_ouputs_container layout, exposing its
 * SlidingTabLayout and ViewPager. It has no bindable variables, so callers use it only to reach
 * these two views. Every inflate and bind overload passes
 * R.layout.fragment_fv_25_cv_ouputs_container to ViewDataBinding and casts the result. The shorter
 * overloads supply DataBindingUtil's default component and delegate to the longer ones.
 */
package com.jalsaren.cc.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.jalsaren.cc.code.R;

public abstract class FragmentFv25CvOuputsContainerBinding extends ViewDataBinding {
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;


    /**
     * Only stores the two views; _localFieldCount is handed to ViewDataBinding unchanged.
     */
    public FragmentFv25CvOuputsContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SlidingTabLayout tabLayout, ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    @NonNull
    public static FragmentFv25CvOuputsContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFv25CvOuputsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFv25CvOuputsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the view is left detached.
        return (FragmentFv25CvOuputsContainerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fv_25_cv_ouputs_container, null, false,  bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentFv25CvOuputsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the view is added to root; otherwise root only provides layout
        // parameters.
        return (FragmentFv25CvOuputsContainerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fv_25_cv_ouputs_container, root, attachToRoot,  bindingComponent);
    }

    public static FragmentFv25CvOuputsContainerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFv25CvOuputsContainerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return (FragmentFv25CvOuputsContainerBinding)bind(bindingComponent, view, R.layout.fragment_fv_25_cv_ouputs_container);
    }
}
