/*
 * Connects the fragment's twelve view fields to views in an inflated layout and later clears them.
 * The constructor looks up each view by id under source and assigns it. unbind drops the target
 * and sets every one of those fields back to null, so one binding serves a single bind and unbind
 * pair.
 */
package com.evratix.thinksnsplus.modules.home.action_51.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class ActionDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; set to null once unbind has run.
   */
  private ActionDetailFragment target;

  /**
   * Each lookup throws an exception naming the field if the id is absent under source or the view
   * has a different type, so the layout must contain all twelve ids with these types.
   */
  @UiThread
  public ActionDetailFragment_ViewBinding(ActionDetailFragment target, View source) {
    this.target = target;

    target.ranking_rv = Utils.findRequiredViewAsType(source, R.id.ranking_rv, "field 'ranking_rv'", RecyclerView.class);
    target.no_ranking_tv = Utils.findRequiredViewAsType(source, R.id.no_ranking_tv, "field 'no_ranking_tv'", TextView.class);
    target.status_btn = Utils.findRequiredViewAsType(source, R.id.status_btn, "field 'status_btn'", ImageView.class);
    target.action_title_tv = Utils.findRequiredViewAsType(source, R.id.action_title_tv, "field 'action_title_tv'", TextView.class);
    target.action_rule_tv = Utils.findRequiredViewAsType(source, R.id.action_rule_tv, "field 'action_rule_tv'", TextView.class);
    target.action_rule_title_tv = Utils.findRequiredViewAsType(source, R.id.action_rule_title_tv, "field 'action_rule_title_tv'", TextView.class);
    target.action_time_title_tv = Utils.findRequiredViewAsType(source, R.id.action_time_title_tv, "field 'action_time_title_tv'", TextView.class);
    target.action_time_tv = Utils.findRequiredViewAsType(source, R.id.action_time_tv, "field 'action_time_tv'", TextView.class);
    target.action_award_title_tv = Utils.findRequiredViewAsType(source, R.id.action_award_title_tv, "field 'action_award_title_tv'", TextView.class);
    target.action_award_tv = Utils.findRequiredViewAsType(source, R.id.action_award_tv, "field 'action_award_tv'", TextView.class);
    target.ranking_fl = Utils.findRequiredViewAsType(source, R.id.ranking_fl, "field 'ranking_fl'", FrameLayout.class);
    target.ranking_ll = Utils.findRequiredViewAsType(source, R.id.ranking_ll, "field 'ranking_ll'", LinearLayout.class);
  }

  /**
   * The target is cleared first, so a second unbind throws IllegalStateException instead of
   * running again; afterwards the fragment's view fields are null and initViewStatus can no longer
   * be used.
   */
  @Override
  @CallSuper
  public void unbind() {
    ActionDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ranking_rv = null;
    target.no_ranking_tv = null;
    target.status_btn = null;
    target.action_title_tv = null;
    target.action_rule_tv = null;
    target.action_rule_title_tv = null;
    target.action_time_title_tv = null;
    target.action_time_tv = null;
    target.action_award_title_tv = null;
    target.action_award_tv = null;
    target.ranking_fl = null;
    target.ranking_ll = null;
  }
}
