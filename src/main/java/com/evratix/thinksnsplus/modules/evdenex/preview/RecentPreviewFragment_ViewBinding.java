/*
 * Looks up each view of a RecentPreviewFragment inside the given root view and stores it in the
 * fragment's matching field, then sets those fields back to null on unbind. The constructor must
 * run once the view tree exists, and unbind once that tree is torn down. Between the two calls the
 * fragment's sixteen view fields point into source. Each lookup is required, so a missing id or a
 * view of another class makes the constructor throw instead of leaving a field null.
 */
package com.evratix.thinksnsplus.modules.evdenex.preview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;
import com.evratix.thinksnsplus.modules.home.view.NoNetworkLinearLayout;
import com.evratix.thinksnsplus.widget.nonswiopeablevp.NonSwipeableViewPager;

public class RecentPreviewFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while it is bound. Unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private RecentPreviewFragment target;

  @UiThread
  public RecentPreviewFragment_ViewBinding(RecentPreviewFragment target, View source) {
    this.target = target;

    // Each lookup passes a description such as field 'iv_back', which goes into the error message
    // when the id is absent or the view has another class.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
    // From here on the ids come from com.evratix.thinksnsplus.R, not the imported R, so that class
    // must hold these ids.
    target.tv_all = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_all, "field 'tv_all'", TextView.class);
    target.tv_cencle = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_cencle, "field 'tv_cencle'", TextView.class);
    target.iv_edit = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.viewpager, "field 'viewpager'", NonSwipeableViewPager.class);
    target.ll_left = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_left, "field 'll_left'", LinearLayout.class);
    target.tv_line_left = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_line_left, "field 'tv_line_left'", TextView.class);
    target.ll_center = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_center, "field 'll_center'", LinearLayout.class);
    target.tv_line_center = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_line_center, "field 'tv_line_center'", TextView.class);
    target.ll_right = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_right, "field 'll_right'", LinearLayout.class);
    target.tv_line_right = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_line_right, "field 'tv_line_right'", TextView.class);
    target.tv_dynamic = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_dynamic, "field 'tv_dynamic'", TextView.class);
    target.tv_video = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_video, "field 'tv_video'", TextView.class);
    target.tv_questions_answers = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_questions_answers, "field 'tv_questions_answers'", TextView.class);
    target.ll_no_network = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_no_network, "field 'll_no_network'", NoNetworkLinearLayout.class);
  }

  /**
   * Unbind releases the fragment first and then clears its fields, so the fragment keeps no
   * references to a view tree that has been destroyed.
   */
  @Override
  @CallSuper
  public void unbind() {
    RecentPreviewFragment target = this.target;
    // A second unbind throws rather than doing nothing, because target is already null after the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the old views be collected while the fragment itself lives on.
    target.iv_back = null;
    target.ll_all = null;
    target.tv_all = null;
    target.tv_cencle = null;
    target.iv_edit = null;
    target.viewpager = null;
    target.ll_left = null;
    target.tv_line_left = null;
    target.ll_center = null;
    target.tv_line_center = null;
    target.ll_right = null;
    target.tv_line_right = null;
    target.tv_dynamic = null;
    target.tv_video = null;
    target.tv_questions_answers = null;
    target.ll_no_network = null;
  }
}
