/*
 * Finds the fragment's five bound views in the given root view and assigns them to its public
 * fields, then clears those fields when unbind is called.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.pad;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class Apx2PADFragment_ViewBinding implements Unbinder {
  private Apx2PADFragment target;

  @UiThread
  public Apx2PADFragment_ViewBinding(Apx2PADFragment target, View source) {
    this.target = target;

    // Each lookup requires a view with that id and type; the quoted field name is used in the
    // error raised when it is missing or of another type.
    target.tv_model1 = Utils.findRequiredViewAsType(source, R.id.tv_model1, "field 'tv_model1'", TextView.class);
    target.tv_model2 = Utils.findRequiredViewAsType(source, R.id.tv_model2, "field 'tv_model2'", TextView.class);
    target.iv_show = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'iv_show'", ImageView.class);
    target.ll_tongyong = Utils.findRequiredViewAsType(source, R.id.ll_tongyong, "field 'll_tongyong'", LinearLayout.class);
    target.ll_guzu = Utils.findRequiredViewAsType(source, R.id.ll_guzu, "field 'll_guzu'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Apx2PADFragment target = this.target;
    // Unbind works once: the target reference is cleared before the fields, so a second call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_model1 = null;
    target.tv_model2 = null;
    target.iv_show = null;
    target.ll_tongyong = null;
    target.ll_guzu = null;
  }
}
