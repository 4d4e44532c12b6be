/*
 * ButterKnife binding that finds the fragment's five views in the inflated layout and assigns them
 * to its fields, then clears those fields on unbind. A binding is single-use: unbind drops the
 * target, so a second unbind throws.
 */
package com.evratix.thinksnsplus.modules.tango.mine.verification;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class VerificationFragment_ViewBinding implements Unbinder {
  private VerificationFragment target;

  @UiThread
  public VerificationFragment_ViewBinding(VerificationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has the wrong type. The back button id
    // comes from a different R class than the other four ids.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_commit = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_commit, "field 'tv_commit'", TextView.class);
    target.tv_cardphoto_state = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_cardphoto_state, "field 'tv_cardphoto_state'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.et_name, "field 'et_name'", EditText.class);
    target.et_card = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.et_card, "field 'et_card'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerificationFragment target = this.target;
    // The target is cleared before the fields, so a repeat unbind fails here instead of touching a
    // fragment that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_commit = null;
    target.tv_cardphoto_state = null;
    target.et_name = null;
    target.et_card = null;
  }
}
