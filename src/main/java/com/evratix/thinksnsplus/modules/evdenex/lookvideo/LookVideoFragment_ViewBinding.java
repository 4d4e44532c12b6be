/*
 * ButterKnife binding that finds LookVideoFragment's back button and player container in the
 * inflated view and clears them again on unbind.
 */
package com.evratix.thinksnsplus.modules.evdenex.lookvideo;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;
import com.evratix.thinksnsplus.modules.showcase.view.ShowCasePlayerContainer;

public class LookVideoFragment_ViewBinding implements Unbinder {
  private LookVideoFragment target;

  @UiThread
  public LookVideoFragment_ViewBinding(LookVideoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view has the wrong type, so the
    // layout must contain both views.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.filter_player_layout = Utils.findRequiredViewAsType(source, R.id.filter_player_layout, "field 'filter_player_layout'", ShowCasePlayerContainer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookVideoFragment target = this.target;
    // unbind works only once. The target is cleared before the fields, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.filter_player_layout = null;
  }
}
