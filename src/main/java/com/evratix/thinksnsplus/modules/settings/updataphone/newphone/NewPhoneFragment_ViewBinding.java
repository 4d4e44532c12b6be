/*
 * Binds `NewPhoneFragment`'s seven view fields to views in the inflated layout, and clears them
 * again on `unbind`. The constructor fills every field, and `unbind` nulls the same fields and the
 * target. A second `unbind` throws `IllegalStateException`, because `target` is already null after
 * the first call.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.newphone;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class NewPhoneFragment_ViewBinding implements Unbinder {
  private NewPhoneFragment target;

  @UiThread
  public NewPhoneFragment_ViewBinding(NewPhoneFragment target, View source) {
    // `target` is kept so that `unbind` can clear the same fragment's fields later.
    this.target = target;

    // iv_back is resolved through the com.jalsaren.mp R class, while the others use
    // com.evratix.thinksnsplus R. Both ids must exist in the inflated layout.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // `findRequiredViewAsType` throws if the id is missing or the view is not the requested type,
    // so each field is non-null once the constructor returns.
    target.et_phone = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.et_phone, "field 'et_phone'", EditText.class);
    target.tv_next = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_next, "field 'tv_next'", TextView.class);
    target.tv_quhao = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_quhao, "field 'tv_quhao'", TextView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.ll_faile = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_faile, "field 'll_faile'", LinearLayout.class);
    target.ll_success = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_success, "field 'll_success'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPhoneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing `target` before the fields marks the binding as spent, so any later `unbind` hits
    // the check above.
    this.target = null;

    target.iv_back = null;
    target.et_phone = null;
    target.tv_next = null;
    target.tv_quhao = null;
    target.tv_hint = null;
    target.ll_faile = null;
    target.ll_success = null;
  }
}
