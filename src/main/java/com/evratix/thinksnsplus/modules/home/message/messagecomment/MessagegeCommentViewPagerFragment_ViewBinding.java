/*
 * Finds the four title bar views of MessagegeCommentViewPagerFragment by ID in a source view and
 * assigns them to its fields, and clears those fields again on unbind.
 */
package com.evratix.thinksnsplus.modules.home.message.messagecomment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class MessagegeCommentViewPagerFragment_ViewBinding implements Unbinder {
  private MessagegeCommentViewPagerFragment target;

  @UiThread
  public MessagegeCommentViewPagerFragment_ViewBinding(
      MessagegeCommentViewPagerFragment target, View source) {
    this.target = target;

    // Each lookup fails if the ID is missing or the view has a different class. The quoted field
    // name is used in that error.
    target.rl_titlebar = Utils.findRequiredViewAsType(source, R.id.rl_titlebar, "field 'rl_titlebar'", RelativeLayout.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.tv_sq = Utils.findRequiredViewAsType(source, R.id.tv_sq, "field 'tv_sq'", TextView.class);
    target.tv_shortvideo = Utils.findRequiredViewAsType(source, R.id.tv_shortvideo, "field 'tv_shortvideo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessagegeCommentViewPagerFragment target = this.target;
    // A second unbind throws, because the first one nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_titlebar = null;
    target.ll_back = null;
    target.tv_sq = null;
    target.tv_shortvideo = null;
  }
}
