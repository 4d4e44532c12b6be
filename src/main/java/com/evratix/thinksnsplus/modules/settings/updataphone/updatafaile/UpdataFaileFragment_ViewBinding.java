/*
 * Binds and clears the two view fields of UpdataFaileFragment. The constructor looks up iv_back
 * and ll_bottom in the source view and fails if either one is missing or has the wrong type.
 * unbind nulls both fields and clears target, so a second unbind call throws
 * IllegalStateException.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.updatafaile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class UpdataFaileFragment_ViewBinding implements Unbinder {
  private UpdataFaileFragment target;

  @UiThread
  public UpdataFaileFragment_ViewBinding(UpdataFaileFragment target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdataFaileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.ll_bottom = null;
  }
}
