/*
 * Wires a SearchSomeOneFragment to its layout. The constructor finds the search edit text, the
 * container, the cancel label, the recommended-user label and the list container inside the given
 * root view, and stores them on the fragment. It also sends clicks on the cancel and back views to
 * the fragment's onClick. The two clickable views are kept so that unbind can detach their
 * listeners. unbind then nulls every fragment field it set, so the fragment must not use those
 * fields afterwards.
 */
package com.evratix.thinksnsplus.modules.dalmerio.search.name;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;
import com.evratix.baseproject.widget.edittext.DeleteEditText;

public class SearchSomeOneFragment_ViewBinding implements Unbinder {
  private SearchSomeOneFragment target;

  private View searchCancelView;

  private View searchBackView;

  @UiThread
  public SearchSomeOneFragment_ViewBinding(final SearchSomeOneFragment target, View source) {
    this.target = target;

    target.mFragmentInfoSearchEdittext = Utils.findRequiredViewAsType(source, R.id.fragment_info_search_edittext, "field 'mFragmentInfoSearchEdittext'", DeleteEditText.class);
    target.mFragmentInfoSearchContainer = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.fragment_search_container, "field 'mFragmentInfoSearchContainer'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.fragment_search_cancle, "field 'mTvSearchCancel' and method 'onClick'");
    target.mTvSearchCancel = Utils.castView(view, com.evratix.thinksnsplus.R.id.fragment_search_cancle, "field 'mTvSearchCancel'", TextView.class);
    searchCancelView = view;
    // The debouncing listener ignores repeat taps that arrive in quick succession, so a fast
    // double tap on cancel reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRecommentUser = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_recomment_user, "field 'mRecommentUser'", TextView.class);
    target.mLlContainer = Utils.findRequiredView(source, R.id.ll_container, "field 'mLlContainer'");
    view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.fragment_search_back, "method 'onClick'");
    searchBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSomeOneFragment target = this.target;
    // A second unbind call throws, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFragmentInfoSearchEdittext = null;
    target.mFragmentInfoSearchContainer = null;
    target.mTvSearchCancel = null;
    target.mRecommentUser = null;
    target.mLlContainer = null;

    // Removing the listeners stops these views from holding the fragment through the anonymous
    // click listeners after unbinding.
    searchCancelView.setOnClickListener(null);
    searchCancelView = null;
    searchBackView.setOnClickListener(null);
    searchBackView = null;
  }
}
