/*
 * Connects the fragment's view fields to views found in the inflated layout, and unbind clears
 * them again. The target is kept until unbind so that the same fields can be set to null, and the
 * first unbind nulls the target so that a second call fails.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.musicfragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;
import com.evratix.thinksnsplus.widget.banner.LiveBanner;

public class TangoMusicBootemFragment_ViewBinding implements Unbinder {
  private TangoMusicBootemFragment target;

  @UiThread
  public TangoMusicBootemFragment_ViewBinding(TangoMusicBootemFragment target, View source) {
    // Stored only so that unbind can reach the fields later.
    this.target = target;

    // banner_course resolves its id through com.jalsaren.mp.R, while the other views use
    // com.evratix.thinksnsplus.R.
    target.banner_course = Utils.findRequiredViewAsType(source, R.id.banner_course, "field 'banner_course'", LiveBanner.class);
    target.tv_hot = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_hot, "field 'tv_hot'", TextView.class);
    target.tv_hepai = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_hepai, "field 'tv_hepai'", TextView.class);
    target.tv_shoucang = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_shoucang, "field 'tv_shoucang'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TangoMusicBootemFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind hits the check above.
    this.target = null;

    target.banner_course = null;
    target.tv_hot = null;
    target.tv_hepai = null;
    target.tv_shoucang = null;
    target.viewpager = null;
  }
}
