/*
 * Declares the binding for the activity_main_view layout. It exposes public references to eleven
 * views and holds the bindable view model and listener fields, and concrete subclasses supply the
 * setters. The static inflate and bind factories cast the library's generic result to this type.
 * The non-deprecated overloads fill in DataBindingUtil's default component and delegate to the
 * deprecated ones, which take an explicit component.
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
import com.jalsaren.cc.code.module.fv_49.app.main.MainActivity;
import com.jalsaren.cc.code.module.fv_49.app.main.MainViewModel;

public abstract class ActivityMainViewBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.FrameLayout frameTop;
    @NonNull
    public final android.widget.FrameLayout frameBottom;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.ImageView ivAdd;
    @NonNull
    public final android.widget.LinearLayout llContainer;
    @NonNull
    public final android.widget.HorizontalScrollView scrollView;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvLabel;
    @NonNull
    public final android.widget.TextView tvValue;
    @NonNull
    public final android.widget.FrameLayout frameOverlay;
    /**
     * Only a subclass's setViewmodel assigns these fields, and the getters below return them as
     * stored.
     */
    @Bindable
    public MainViewModel mViewmodel;
    @Bindable
    public MainActivity.Lisener mListener;

    /**
     * Each view argument is stored as given. _localFieldCount tells the base class how many
     * observable slots the subclass will register.
     */
    public ActivityMainViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.FrameLayout frameTop
        , android.widget.FrameLayout frameBottom
        , android.widget.ImageView ivIcon
        , android.widget.ImageView ivAdd
        , android.widget.LinearLayout llContainer
        , android.widget.HorizontalScrollView scrollView
        , android.widget.TextView tvTitle
        , android.widget.TextView tvLabel
        , android.widget.TextView tvValue
        , android.widget.FrameLayout frameOverlay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.frameTop = frameTop;
        this.frameBottom = frameBottom;
        this.ivIcon = ivIcon;
        this.ivAdd = ivAdd;
        this.llContainer = llContainer;
        this.scrollView = scrollView;
        this.tvTitle = tvTitle;
        this.tvLabel = tvLabel;
        this.tvValue = tvValue;
        this.frameOverlay = frameOverlay;
    }

    /**
     * The layout's binding classes implement these, typically storing the value, marking it dirty
     * and requesting a rebind.
     */
    public abstract void setViewmodel(@Nullable MainViewModel viewmodel);
    @Nullable
    public MainViewModel getViewmodel() {
        return mViewmodel;
    }
    public abstract void setListener(@Nullable MainActivity.Lisener listener);
    @Nullable
    public MainActivity.Lisener getListener() {
        return mListener;
    }

    /**
     * When attachToRoot is false, root only provides layout parameters, and the returned binding's
     * root view is not added to the parent.
     */
    @NonNull
    public static ActivityMainViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMainViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityMainViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_main_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMainViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the resulting root
        // view to a hierarchy itself.
        return (ActivityMainViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_main_view, null, false, bindingComponent);
    }
    public static ActivityMainViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view that must come from activity_main_view; a view from
        // another layout does not yield this binding type.
        return (ActivityMainViewBinding)bind(bindingComponent, view, R.layout.activity_main_view);
    }
}
