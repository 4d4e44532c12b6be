/*
 * Gives typed access to the tab strip and pager of the fragment_fv_25_pads_note_container layout.
 * The binding is built either by inflating that layout or by wrapping a root view that already
 * exists. Every inflate path ends in ViewDataBinding.inflateInternal with this layout id, and
 * every bind path ends in the library's bind with the same id, so the library picks the concrete
 * subclass that finds the views. The overloads that take no component fill in DataBindingUtil's
 * default component before delegating.
 */
package com.jalsaren.cc.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.jalsaren.cc.code.R;

/**
 * Typed view handles for the fragment_fv_25_pads_note_container layout: the tab strip and its pager.
 */
public abstract class FragmentFv25PadsNoteContainerBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the layout gives the tabLayout id; being final, it
   * keeps pointing at that view for the binding's whole life.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Called by the implementation class after it has found the views; _localFieldCount is the
   * number of observable slots the subclass will register, and that is 0 for this layout.
   */
  public FragmentFv25PadsNoteContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, SlidingTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentFv25PadsNoteContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and the caller must add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFv25PadsNoteContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFv25PadsNoteContainerBinding>inflateInternal(inflater, R.layout.fragment_fv_25_pads_note_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFv25PadsNoteContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFv25PadsNoteContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and has no parent layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<FragmentFv25PadsNoteContainerBinding>inflateInternal(inflater, R.layout.fragment_fv_25_pads_note_container, null, false, component);
  }

  public static FragmentFv25PadsNoteContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFv25PadsNoteContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout, since the library chooses the
    // binding class from the layout id.
    return (FragmentFv25PadsNoteContainerBinding)bind(component, view, R.layout.fragment_fv_25_pads_note_container);
  }
}
