/*
 * Connects ChordEditHorizontalFragment's annotated fields to views in its layout and later
 * disconnects them. The constructor looks up each view by id in the given root and assigns it to
 * the fragment. unbind clears the same fields so the fragment no longer holds the views. Between
 * the two calls the binding keeps the fragment in target.
 */
package com.evratix.thinksnsplus.modules.tango.originalityarranger.chordedit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class ChordEditHorizontalFragment_ViewBinding implements Unbinder {
  private ChordEditHorizontalFragment target;

  /**
   * Must run on the main thread, and source must be the inflated root that holds all thirteen ids.
   */
  @UiThread
  public ChordEditHorizontalFragment_ViewBinding(ChordEditHorizontalFragment target, View source) {
    this.target = target;

    // iv_back uses the com.jalsaren.mp R class and the rest use com.evratix.thinksnsplus R. This
    // matches the @BindView ids in the fragment.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // Each lookup throws if the id is missing from source or the view has a different type, so a
    // layout change that drops or retypes one of these views fails at bind time rather than later.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recycle_chord = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycle_chord, "field 'recycle_chord'", RecyclerView.class);
    target.tv_one = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_one, "field 'tv_one'", TextView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_two, "field 'tv_two'", TextView.class);
    target.tv_three = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_three, "field 'tv_three'", TextView.class);
    target.tv_four = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_four, "field 'tv_four'", TextView.class);
    target.tv_five = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_five, "field 'tv_five'", TextView.class);
    target.tv_six = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_six, "field 'tv_six'", TextView.class);
    target.tv_seven = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_seven, "field 'tv_seven'", TextView.class);
    target.tv_init = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_init, "field 'tv_init'", TextView.class);
    target.iv_toleft = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_toleft, "field 'iv_toleft'", ImageView.class);
    target.iv_toright = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_toright, "field 'iv_toright'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChordEditHorizontalFragment target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes this binding single use and drops its reference to
    // the fragment.
    this.target = null;

    target.iv_back = null;
    target.recyclerView = null;
    target.recycle_chord = null;
    target.tv_one = null;
    target.tv_two = null;
    target.tv_three = null;
    target.tv_four = null;
    target.tv_five = null;
    target.tv_six = null;
    target.tv_seven = null;
    target.tv_init = null;
    target.iv_toleft = null;
    target.iv_toright = null;
  }
}
