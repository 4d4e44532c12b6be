/*
 * Declares the main screen's view handles as public final fields, one per id-bearing view in
 * activity_fv_25_main_view. It also declares two bindable variables: a listener of type
 * FV25MainActivity.Lisener and an FV25MainViewModel. The class is abstract, so a subclass supplies
 * both setters and decides how these variables feed the views; this class only stores the views
 * and returns the current variable values. Callers get an instance from inflate, which creates the
 * views from the layout, or from bind, which wraps a view already inflated from that layout. Both
 * paths end in the data binding library with R.layout.activity_fv_25_main_view.
 */
package com.jalsaren.cc.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.module.fv_25.app.main.FV25MainActivity;
import com.jalsaren.cc.code.module.fv_25.app.main.FV25MainViewModel;
import com.jalsaren.cc.code.module.fv_25.app.main.view.SliderView;

/**
 * Typed view handles for the activity_fv_25_main_view layout: toolbar, avatar, the eight tabs, the tab slider and the page pager.
 */
public abstract class ActivityFv25MainViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageView menuImage;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final SliderView slider;

  @NonNull
  public final HorizontalScrollView tabScroll;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final TextView tab3;

  @NonNull
  public final TextView tab4;

  @NonNull
  public final TextView tab5;

  @NonNull
  public final TextView tab6;

  @NonNull
  public final FrameLayout updatingFl;

  /**
   * Holds the listener last stored by the subclass's setListener; getListener returns it as is,
   * null until set.
   */
  @Bindable
  public FV25MainActivity.Lisener mListener;

  /**
   * Holds the view model last stored by setViewmodel; getViewmodel returns it directly, null until
   * set.
   */
  @Bindable
  public FV25MainViewModel mViewmodel;

  /**
   * Parameters are assigned strictly by position, so a subclass must pass the seventeen views in
   * exactly this order. Swapping two arguments of the same type, such as tab1 and tab2 or
   * titleText and subtitleText, still compiles but points the fields at the wrong views.
   */
  public ActivityFv25MainViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage, FrameLayout bottomLayout, ViewPager2 viewPager, ImageView menuImage, ImageView searchImage, LinearLayout toolbarLayout, SliderView slider, HorizontalScrollView tabScroll, TextView titleText, TextView subtitleText, TextView tab1, TextView tab2, TextView tab3, TextView tab4, TextView tab5, TextView tab6, FrameLayout updatingFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.bottomLayout = bottomLayout;
    this.viewPager = viewPager;
    this.menuImage = menuImage;
    this.searchImage = searchImage;
    this.toolbarLayout = toolbarLayout;
    this.slider = slider;
    this.tabScroll = tabScroll;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.tab5 = tab5;
    this.tab6 = tab6;
    this.updatingFl = updatingFl;
  }

  /**
   * Abstract because storing the listener and scheduling any rebind belong to the subclass.
   */
  public abstract void setListener(@Nullable FV25MainActivity.Lisener listener);

  @Nullable
  public FV25MainActivity.Lisener getListener() {
    return mListener;
  }

  /**
   * Abstract for the same reason; the subclass decides which views refresh when the model changes.
   */
  public abstract void setViewmodel(@Nullable FV25MainViewModel viewmodel);

  @Nullable
  public FV25MainViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityFv25MainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component; with attachToRoot false the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFv25MainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFv25MainViewBinding>inflateInternal(inflater, R.layout.activity_fv_25_main_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFv25MainViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFv25MainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root view itself.
    return ViewDataBinding.<ActivityFv25MainViewBinding>inflateInternal(inflater, R.layout.activity_fv_25_main_view, null, false, component);
  }

  public static ActivityFv25MainViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFv25MainViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view inflated from this layout, using the given component instead of
    // the default one.
    return (ActivityFv25MainViewBinding)bind(component, view, R.layout.activity_fv_25_main_view);
  }
}
