/*
 * Binds the guide fragment's layout views to its fields when constructed and clears them again in
 * unbind. The constructor must run on the UI thread with the inflated root view.
 */
package com.evratix.thinksnsplus.modules.guide;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.evratix.thinksnsplus.R;

public class GuideFragment_ViewBinding implements Unbinder {
  private GuideFragment target;

  @UiThread
  public GuideFragment_ViewBinding(GuideFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The message names the
    // field, so a layout change fails here at once.
    target.mGuideBanner = Utils.findRequiredViewAsType(source, R.id.guide_banner, "field 'mGuideBanner'", Banner.class);
    target.mGuideText = Utils.findRequiredViewAsType(source, R.id.guide_text, "field 'mGuideText'", TextView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.guide_vp, "field 'vp'", ViewPager.class);
    target.vg = Utils.findRequiredViewAsType(source, R.id.guide_ll_point, "field 'vg'", ViewGroup.class);
    target.ib_start = Utils.findRequiredViewAsType(source, R.id.guide_ib_start, "field 'ib_start'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideFragment target = this.target;
    // Unbind works only once; after target is cleared, a second call throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGuideBanner = null;
    target.mGuideText = null;
    target.vp = null;
    target.vg = null;
    target.ib_start = null;
  }
}
