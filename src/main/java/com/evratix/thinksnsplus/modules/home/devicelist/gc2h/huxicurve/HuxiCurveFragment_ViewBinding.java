/*
 * Binds the thirteen view fields of HuxiCurveFragment to views found by id under the given source
 * view. These are the back button and, for each of the four curves, a row, an icon and a label.
 * Each lookup fails if its view is missing or has the wrong type. unbind clears every field and
 * can run only once per binding.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.huxicurve;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class HuxiCurveFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null so that a second unbind can be detected.
   */
  private HuxiCurveFragment target;

  @UiThread
  public HuxiCurveFragment_ViewBinding(HuxiCurveFragment target, View source) {
    this.target = target;

    // iv_back is resolved through com.jalsaren.mp.R, matching its @BindView on the fragment, while
    // the other views use com.evratix.thinksnsplus.R.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.ll_curve1 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_curve1, "field 'll_curve1'", LinearLayout.class);
    target.ll_curve2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_curve2, "field 'll_curve2'", LinearLayout.class);
    target.ll_curve3 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_curve3, "field 'll_curve3'", LinearLayout.class);
    target.ll_curve4 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_curve4, "field 'll_curve4'", LinearLayout.class);
    target.iv_curve1 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_curve1, "field 'iv_curve1'", ImageView.class);
    target.tv_curve1 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_curve1, "field 'tv_curve1'", TextView.class);
    target.iv_curve2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_curve2, "field 'iv_curve2'", ImageView.class);
    target.tv_curve2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_curve2, "field 'tv_curve2'", TextView.class);
    target.iv_curve3 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_curve3, "field 'iv_curve3'", ImageView.class);
    target.tv_curve3 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_curve3, "field 'tv_curve3'", TextView.class);
    target.iv_curve4 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_curve4, "field 'iv_curve4'", ImageView.class);
    target.tv_curve4 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_curve4, "field 'tv_curve4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before the views are nulled, so a
    // repeated call throws instead of nulling twice.
    HuxiCurveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.ll_curve1 = null;
    target.ll_curve2 = null;
    target.ll_curve3 = null;
    target.ll_curve4 = null;
    target.iv_curve1 = null;
    target.tv_curve1 = null;
    target.iv_curve2 = null;
    target.tv_curve2 = null;
    target.iv_curve3 = null;
    target.tv_curve3 = null;
    target.iv_curve4 = null;
    target.tv_curve4 = null;
  }
}
