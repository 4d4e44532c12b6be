/*
 * Finds the view with id limitScroll in the source view and assigns it to the fragment's
 * mLimitScrollerView. unbind clears that field and its own reference to the fragment, so a second
 * unbind throws IllegalStateException.
 */
package com.evratix.thinksnsplus.modules.home.find.circle.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.LimitScrollerView;
import com.evratix.thinksnsplus.R;

public class CircleRankListFragment_ViewBinding implements Unbinder{
  private CircleRankListFragment target;

  @UiThread
  public CircleRankListFragment_ViewBinding(CircleRankListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or is not a LimitScrollerView.
    target.mLimitScrollerView = Utils.findRequiredViewAsType(source, R.id.limitScroll, "field 'mLimitScrollerView'", LimitScrollerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleRankListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLimitScrollerView = null;
  }
}
