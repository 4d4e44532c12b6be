/*
 * Butter Knife binding for MemberedFragment. The constructor looks up the four bound views in the
 * given root and assigns them to the fragment, and unbind clears those fields again.
 */
package com.evratix.thinksnsplus.modules.memberPoints.membered;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;

public class MemberedFragment_ViewBinding implements Unbinder {
  private MemberedFragment target;

  @UiThread
  public MemberedFragment_ViewBinding(MemberedFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from source or the view is not of the given
    // class, with the field name in the message.
    target.username_tv = Utils.findRequiredViewAsType(source, R.id.username_tv, "field 'username_tv'", TextView.class);
    target.avater_iv = Utils.findRequiredViewAsType(source, R.id.avater_iv, "field 'avater_iv'", UserAvatarView.class);
    target.valid_period_tv = Utils.findRequiredViewAsType(source, R.id.valid_period_tv, "field 'valid_period_tv'", TextView.class);
    // Uses the resource id from the com.jalsaren.mp package, matching the annotation on the field.
    target.iv_back = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberedFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the views once they are unbound.
    target.username_tv = null;
    target.avater_iv = null;
    target.valid_period_tv = null;
    target.iv_back = null;
  }
}
