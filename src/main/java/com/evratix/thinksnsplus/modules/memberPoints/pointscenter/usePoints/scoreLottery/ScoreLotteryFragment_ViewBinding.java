/*
 * Connects the fragment's exchange button to onviewClick when created and disconnects it on
 * unbind.
 */
package com.evratix.thinksnsplus.modules.memberPoints.pointscenter.usePoints.scoreLottery;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class ScoreLotteryFragment_ViewBinding implements Unbinder {
  private ScoreLotteryFragment target;

  private View nowExchangeTvView;

  @UiThread
  public ScoreLotteryFragment_ViewBinding(final ScoreLotteryFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks now_exchange_tv; the description string names the bound method in
    // that error.
    view = Utils.findRequiredView(source, R.id.now_exchange_tv, "method 'onviewClick'");
    nowExchangeTvView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, which limits
    // duplicate exchange requests from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onviewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the view's reference to the fragment.
    nowExchangeTvView.setOnClickListener(null);
    nowExchangeTvView = null;
  }
}
