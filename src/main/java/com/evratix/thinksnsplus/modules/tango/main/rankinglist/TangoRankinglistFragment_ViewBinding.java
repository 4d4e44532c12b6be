/*
 * Binds the views of a ranking-list fragment's inflated layout into its fields and later releases
 * them. The constructor looks up each view by resource id inside the given source view, casts it
 * to the field's type and stores it on the target fragment. unbind clears those same fields and
 * this binder's own target reference. The constructor must run first, and unbind may be called
 * only once per binding.
 */
package com.evratix.thinksnsplus.modules.tango.main.rankinglist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class TangoRankinglistFragment_ViewBinding implements Unbinder {
  private TangoRankinglistFragment target;

  @UiThread
  public TangoRankinglistFragment_ViewBinding(TangoRankinglistFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view has another class. A layout change that drops or retypes one of these views therefore
    // fails at bind time instead of leaving a null field.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.ll_tango = Utils.findRequiredViewAsType(source, R.id.ll_tango, "field 'll_tango'", LinearLayout.class);
    target.ll_in_tango = Utils.findRequiredViewAsType(source, R.id.ll_in_tango, "field 'll_in_tango'", LinearLayout.class);
    target.ll_music = Utils.findRequiredViewAsType(source, R.id.ll_music, "field 'll_music'", LinearLayout.class);
    target.tv_tango = Utils.findRequiredViewAsType(source, R.id.tv_tango, "field 'tv_tango'", TextView.class);
    target.tv_in_tango = Utils.findRequiredViewAsType(source, R.id.tv_in_tango, "field 'tv_in_tango'", TextView.class);
    target.tv_music = Utils.findRequiredViewAsType(source, R.id.tv_music, "field 'tv_music'", TextView.class);
    target.iv_tango = Utils.findRequiredViewAsType(source, R.id.iv_tango, "field 'iv_tango'", ImageView.class);
    target.iv_in_tango = Utils.findRequiredViewAsType(source, R.id.iv_in_tango, "field 'iv_in_tango'", ImageView.class);
    target.iv_music = Utils.findRequiredViewAsType(source, R.id.iv_music, "field 'iv_music'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TangoRankinglistFragment target = this.target;
    // Reading and nulling the target first makes a second unbind throw rather than repeat
    // silently, and drops this binder's hold on the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so the fragment keeps no references to
    // views from its old layout.
    target.viewpager = null;
    target.ll_back = null;
    target.ll_tango = null;
    target.ll_in_tango = null;
    target.ll_music = null;
    target.tv_tango = null;
    target.tv_in_tango = null;
    target.tv_music = null;
    target.iv_tango = null;
    target.iv_in_tango = null;
    target.iv_music = null;
  }
}
