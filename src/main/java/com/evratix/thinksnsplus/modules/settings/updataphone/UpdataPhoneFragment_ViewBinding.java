/*
 * Connects the four view fields of UpdataPhoneFragment to a layout and clears them again. The
 * constructor looks each id up in `source` and casts the result; `unbind` nulls the fields and
 * detaches from the fragment.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class UpdataPhoneFragment_ViewBinding implements Unbinder {
  private UpdataPhoneFragment target;

  @UiThread
  public UpdataPhoneFragment_ViewBinding(UpdataPhoneFragment target, View source) {
    this.target = target;

    // `findRequiredViewAsType` throws if the id is missing from `source` or the view has a
    // different type. Binding therefore fails at once rather than leaving a null field.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // Takes these ids from a different R class than `iv_back` and `tv_phone`, matching the mix
    // used in the fragment's BindView annotations.
    target.tv_newphone = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_newphone, "field 'tv_newphone'", TextView.class);
    target.tv_send = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_send, "field 'tv_send'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdataPhoneFragment target = this.target;
    // A second `unbind` throws, because the first one set `target` to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_newphone = null;
    target.tv_send = null;
    target.tv_phone = null;
  }
}
