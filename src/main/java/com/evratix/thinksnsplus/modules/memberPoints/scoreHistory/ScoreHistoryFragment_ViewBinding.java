/*
 * Binds the six view fields of ScoreHistoryFragment from a root view and clears them again. The
 * constructor looks up each view by id and type. unbind sets every field to null and drops the
 * fragment reference, so a binding can be unbound only once.
 */
package com.evratix.thinksnsplus.modules.memberPoints.scoreHistory;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class ScoreHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value afterwards marks the binding as spent.
   */
  private ScoreHistoryFragment target;

  @UiThread
  public ScoreHistoryFragment_ViewBinding(ScoreHistoryFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so the layout must
    // hold all six views. iv_back's id comes from the com.jalsaren.mp R class, not this module's.
    target.content_vp = Utils.findRequiredViewAsType(source, R.id.content_vp, "field 'content_vp'", ViewPager.class);
    target.income_tv = Utils.findRequiredViewAsType(source, R.id.income_tv, "field 'income_tv'", TextView.class);
    target.penditure_tv = Utils.findRequiredViewAsType(source, R.id.penditure_tv, "field 'penditure_tv'", TextView.class);
    target.tv_income_line = Utils.findRequiredViewAsType(source, R.id.tv_income_line, "field 'tv_income_line'", TextView.class);
    target.tv_penditure_line = Utils.findRequiredViewAsType(source, R.id.tv_penditure_line, "field 'tv_penditure_line'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreHistoryFragment target = this.target;
    // A second unbind throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding keeps no reference to the fragment after this
    // call.
    this.target = null;

    target.content_vp = null;
    target.income_tv = null;
    target.penditure_tv = null;
    target.tv_income_line = null;
    target.tv_penditure_line = null;
    target.iv_back = null;
  }
}
