/*
 * Connects a SearchContainerFragment to its layout. The constructor looks up nine views under the
 * given root and stores each in a fragment field after checking its type. It also gives the cancel
 * layout a click handler that forwards to the fragment's onViewClicked. unbind may run only once:
 * it clears every bound field and the click listener so the fragment no longer holds the views.
 */
package com.evratix.thinksnsplus.modules.search.container;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;
import com.evratix.baseproject.widget.edittext.DeleteEditText;

public class SearchContainerFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets this to null, which also marks the bindings as cleared.
   */
  private SearchContainerFragment target;

  /**
   * Keeps the cancel view so unbind can remove the listener set on it.
   */
  private View view7f0a0371;

  @UiThread
  public SearchContainerFragment_ViewBinding(final SearchContainerFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is not found under source or the view is not of the
    // requested class, so a field is never silently left null.
    target.mFragmentInfoSearchEdittext = Utils.findRequiredViewAsType(source, R.id.fragment_info_search_edittext, "field 'mFragmentInfoSearchEdittext'", DeleteEditText.class);
    view = Utils.findRequiredView(source, R.id.fragment_info_search_cancle, "field 'mFragmentInfoSearchCancle' and method 'onViewClicked'");
    target.mFragmentInfoSearchCancle = Utils.castView(view, R.id.fragment_info_search_cancle, "field 'mFragmentInfoSearchCancle'", LinearLayout.class);
    view7f0a0371 = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mFragmentInfoSearchContainer = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.fragment_info_search_container, "field 'mFragmentInfoSearchContainer'", RelativeLayout.class);
    target.mFragmentContainer = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.fragment_container, "field 'mFragmentContainer'", FrameLayout.class);
    target.mRvHotword = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.rv_hot_word, "field 'mRvHotword'", RecyclerView.class);
    target.tv_hot_tip = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_hot_tip, "field 'tv_hot_tip'", TextView.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.iv_delete_history = Utils.findRequiredViewAsType(source, R.id.iv_delete_history, "field 'iv_delete_history'", ImageView.class);
    target.ll_hint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'll_hint'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchContainerFragment target = this.target;
    // A second unbind call fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFragmentInfoSearchEdittext = null;
    target.mFragmentInfoSearchCancle = null;
    target.mFragmentInfoSearchContainer = null;
    target.mFragmentContainer = null;
    target.mRvHotword = null;
    target.tv_hot_tip = null;
    target.tv_search = null;
    target.iv_delete_history = null;
    target.ll_hint = null;

    // Removing the listener drops the reference that the view held to the fragment through the
    // anonymous handler.
    view7f0a0371.setOnClickListener(null);
    view7f0a0371 = null;
  }
}
