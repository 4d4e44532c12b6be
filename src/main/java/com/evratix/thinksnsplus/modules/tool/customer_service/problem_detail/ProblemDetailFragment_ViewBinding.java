/*
 * Connects ProblemDetailFragment's view fields to the inflated layout and releases them again. The
 * constructor looks up each field's view in source by id. unbind drops the fragment reference and
 * nulls those fields so they no longer hold the views.
 */
package com.evratix.thinksnsplus.modules.tool.customer_service.problem_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class ProblemDetailFragment_ViewBinding implements Unbinder {
  private ProblemDetailFragment target;

  @UiThread
  public ProblemDetailFragment_ViewBinding(ProblemDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field in the message, when
    // an id is absent or the view is not the requested type. A layout change that drops one of
    // these ids therefore fails at bind time.
    target.problam_name_tv = Utils.findRequiredViewAsType(source, R.id.problam_name_tv, "field 'problam_name_tv'", TextView.class);
    target.problem_answer_tv = Utils.findRequiredViewAsType(source, R.id.problem_answer_tv, "field 'problem_answer_tv'", TextView.class);
    target.zan_ll = Utils.findRequiredViewAsType(source, R.id.zan_ll, "field 'zan_ll'", LinearLayout.class);
    target.zen_status_iv = Utils.findRequiredViewAsType(source, R.id.zen_status_iv, "field 'zen_status_iv'", ImageView.class);
    target.count_zan_tv = Utils.findRequiredViewAsType(source, R.id.count_zan_tv, "field 'count_zan_tv'", TextView.class);
    target.cai_ll = Utils.findRequiredViewAsType(source, R.id.cai_ll, "field 'cai_ll'", LinearLayout.class);
    target.cai_status_iv = Utils.findRequiredViewAsType(source, R.id.cai_status_iv, "field 'cai_status_iv'", ImageView.class);
    target.count_cai_tv = Utils.findRequiredViewAsType(source, R.id.count_cai_tv, "field 'count_cai_tv'", TextView.class);
    target.problem_answer_iv = Utils.findRequiredViewAsType(source, R.id.problem_answer_iv, "field 'problem_answer_iv'", ImageView.class);
    // iv_back's id comes from a different R class than the other fields.
    target.iv_back = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProblemDetailFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.problam_name_tv = null;
    target.problem_answer_tv = null;
    target.zan_ll = null;
    target.zen_status_iv = null;
    target.count_zan_tv = null;
    target.cai_ll = null;
    target.cai_status_iv = null;
    target.count_cai_tv = null;
    target.problem_answer_iv = null;
    target.iv_back = null;
  }
}
