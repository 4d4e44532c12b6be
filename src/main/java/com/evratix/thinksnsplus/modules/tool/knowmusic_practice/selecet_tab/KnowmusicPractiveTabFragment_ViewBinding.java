/*
 * Connects the fragment's @BindView fields to views in its layout, and clears them again on
 * unbind.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.selecet_tab;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class KnowmusicPractiveTabFragment_ViewBinding implements Unbinder {
  private KnowmusicPractiveTabFragment target;

  @UiThread
  public KnowmusicPractiveTabFragment_ViewBinding(KnowmusicPractiveTabFragment target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class throws with the quoted
    // field name, so the layout and the fields must stay in step.
    target.arrow_ll = Utils.findRequiredViewAsType(source, R.id.arrow_ll, "field 'arrow_ll'", RelativeLayout.class);
    target.tab1_tv = Utils.findRequiredViewAsType(source, R.id.tab1_tv, "field 'tab1_tv'", TextView.class);
    target.tab2_tv = Utils.findRequiredViewAsType(source, R.id.tab2_tv, "field 'tab2_tv'", TextView.class);
    target.tab3_tv = Utils.findRequiredViewAsType(source, R.id.tab3_tv, "field 'tab3_tv'", TextView.class);
    target.tab4_tv = Utils.findRequiredViewAsType(source, R.id.tab4_tv, "field 'tab4_tv'", TextView.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    KnowmusicPractiveTabFragment target = this.target;
    // unbind may run only once, and a second call throws. The target reference is cleared before
    // the fields so the binding no longer holds the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arrow_ll = null;
    target.tab1_tv = null;
    target.tab2_tv = null;
    target.tab3_tv = null;
    target.tab4_tv = null;


  }
}
