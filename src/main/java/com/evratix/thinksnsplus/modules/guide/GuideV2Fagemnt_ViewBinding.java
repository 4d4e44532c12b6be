/*
 * Finds the fragment's five @BindView views by id inside the inflated layout and writes them into
 * its public fields, then nulls those fields again on unbind. Binding must happen before initView
 * code touches vp, vg or the caption views.
 */
package com.evratix.thinksnsplus.modules.guide;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class GuideV2Fagemnt_ViewBinding implements Unbinder {
  private GuideV2Fagemnt target;

  @UiThread
  public GuideV2Fagemnt_ViewBinding(GuideV2Fagemnt target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view has a different type, with a message
    // naming the field.
    target.vp = Utils.findRequiredViewAsType(source, R.id.guide_vp, "field 'vp'", ViewPager.class);
    target.vg = Utils.findRequiredViewAsType(source, R.id.guide_ll_point, "field 'vg'", ViewGroup.class);
    target.ib_start = Utils.findRequiredViewAsType(source, R.id.guide_ib_start, "field 'ib_start'", TextView.class);
    target.text_id = Utils.findRequiredViewAsType(source, R.id.text_id, "field 'text_id'", TextView.class);
    target.text_idx = Utils.findRequiredViewAsType(source, R.id.text_idx, "field 'text_idx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideV2Fagemnt target = this.target;
    // Unbinding works once: target is cleared on the next line, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old views.
    target.vp = null;
    target.vg = null;
    target.ib_start = null;
    target.text_id = null;
    target.text_idx = null;
  }
}
