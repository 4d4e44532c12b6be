/*
 * Binds the nine view fields of ConfirmCancelFragment to views under a root view, and clears them
 * again on unbind. The constructor must run after the layout is inflated, because every lookup is
 * required and fails if the id is absent or the view has the wrong type. unbind can succeed only
 * once per binding.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.confirmcancel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class ConfirmCancelFragment_ViewBinding implements Unbinder {
  private ConfirmCancelFragment target;

  @UiThread
  public ConfirmCancelFragment_ViewBinding(ConfirmCancelFragment target, View source) {
    this.target = target;
    // iv_back uses the id from the com.jalsaren.mp.R imported above, while the other fields use
    // com.evratix.thinksnsplus.R. All of these ids must be present in the inflated layout.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_next, "field 'tv_next'", TextView.class);
    target.iv_reward_currency = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_reward_currency, "field 'iv_reward_currency'", ImageView.class);
    target.iv_currency = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_currency, "field 'iv_currency'", ImageView.class);
    target.iv_jf = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_jf, "field 'iv_jf'", ImageView.class);
    // tv_three is bound as an ImageView, matching its field type in the fragment.
    target.tv_three = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_three, "field 'tv_three'", ImageView.class);
    target.tv_three_false = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_three_false, "field 'tv_three_false'", TextView.class);
    target.iv_jiufen = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_jiufen, "field 'iv_jiufen'", ImageView.class);
    target.iv_time = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_time, "field 'iv_time'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before nulling the fields makes a second unbind throw IllegalStateException
    // rather than run again.
    ConfirmCancelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_next = null;
    target.iv_reward_currency = null;
    target.iv_currency = null;
    target.iv_jf = null;
    target.tv_three = null;
    target.tv_three_false = null;
    target.iv_jiufen = null;
    target.iv_time = null;
  }
}
