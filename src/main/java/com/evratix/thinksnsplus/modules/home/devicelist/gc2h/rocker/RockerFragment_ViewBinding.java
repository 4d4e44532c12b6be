/*
 * Connects the joystick fragment's public view fields to the views in its inflated layout and
 * later releases them. The constructor finds each view by ID under the given root and assigns it
 * to the fragment. unbind clears those fields and drops the fragment reference, so bindings can be
 * cleared only once.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.rocker;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

/**
 * Holds the fragment between binding and unbinding; a null value means the bindings were already
 * cleared.
 */
public class RockerFragment_ViewBinding implements Unbinder {
  private RockerFragment target;

  /**
   * Must run on the UI thread with source as the fragment's root view, after the layout is
   * inflated, so that every required ID resolves.
   */
  @UiThread
  public RockerFragment_ViewBinding(RockerFragment target, View source) {
    this.target = target;

    // iv_back and tv_title come from com.jalsaren.mp.R, while the rest come from
    // com.evratix.thinksnsplus.R. Each ID must match the one in the fragment's @BindView.
    // findRequiredViewAsType throws if a view is missing or has the wrong type.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_cc_name = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_cc_name, "field 'tv_cc_name'", TextView.class);
    target.tv_pitchBend_top = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_pitchBend_top, "field 'tv_pitchBend_top'", TextView.class);
    target.tv_pitchBend_bottom = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_pitchBend_bottom, "field 'tv_pitchBend_bottom'", TextView.class);
    target.tv_trill = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_trill, "field 'tv_trill'", TextView.class);
    target.ll_cc = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_cc, "field 'll_cc'", LinearLayout.class);
    target.tv_cc = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_cc, "field 'tv_cc'", TextView.class);
    target.tv_yinse_next = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_yinse_next, "field 'tv_yinse_next'", TextView.class);
    target.ll_yinse = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_yinse, "field 'll_yinse'", LinearLayout.class);
    target.tv_yinse = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_yinse, "field 'tv_yinse'", TextView.class);
    target.tv_yinse_name = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_yinse_name, "field 'tv_yinse_name'", TextView.class);
    target.tv_technique = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_technique, "field 'tv_technique'", TextView.class);
    target.ll_diao = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_diao, "field 'll_diao'", LinearLayout.class);
    target.tv_diao = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_diao, "field 'tv_diao'", TextView.class);
    target.tv_diao_name = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_diao_name, "field 'tv_diao_name'", TextView.class);
    target.tv_glide = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_glide, "field 'tv_glide'", TextView.class);
    target.tv_glidespead = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_glidespead, "field 'tv_glidespead'", TextView.class);
    target.tv_close = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_close, "field 'tv_close'", TextView.class);
    target.ll_glidespean = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_glidespean, "field 'll_glidespean'", LinearLayout.class);
  }

  /**
   * Subclasses that override this must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    RockerFragment target = this.target;
    // Guards against a second call, which would otherwise operate on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding stops pointing at the
    // fragment.
    this.target = null;

    // Clearing each field lets the views be collected; after this, the fragment's click handlers
    // must not touch them.
    target.iv_back = null;
    target.tv_title = null;
    target.tv_cc_name = null;
    target.tv_pitchBend_top = null;
    target.tv_pitchBend_bottom = null;
    target.tv_trill = null;
    target.ll_cc = null;
    target.tv_cc = null;
    target.tv_yinse_next = null;
    target.ll_yinse = null;
    target.tv_yinse = null;
    target.tv_yinse_name = null;
    target.tv_technique = null;
    target.ll_diao = null;
    target.tv_diao = null;
    target.tv_diao_name = null;
    target.tv_glide = null;
    target.tv_glidespead = null;
    target.tv_close = null;
    target.ll_glidespean = null;
  }
}
