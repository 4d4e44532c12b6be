/*
 * Connects AddBankCradFragment's annotated fields to views in an inflated layout and clears them
 * again. The constructor looks up each of the seven views by id and casts it. unbind nulls the
 * same fields, so the fragment stops holding views once its layout is gone.
 */
package com.evratix.thinksnsplus.modules.evdenex.addbankcard.addcard;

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

public class AddBankCradFragment_ViewBinding implements Unbinder {
  private AddBankCradFragment target;

  @UiThread
  public AddBankCradFragment_ViewBinding(AddBankCradFragment target, View source) {
    // Keeping target lets unbind reach the same fragment later and detect a second call.
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // and the quoted field name appears in the message.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_commit = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_commit, "field 'tv_commit'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.et_name, "field 'et_name'", EditText.class);
    target.et_card = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.et_card, "field 'et_card'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_bank_card_name = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.et_bank_card_name, "field 'et_bank_card_name'", EditText.class);
    target.ll_sm = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_sm, "field 'll_sm'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankCradFragment target = this.target;
    // A second unbind fails fast, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, so a newly bound field needs a line in both
    // places.
    target.iv_back = null;
    target.tv_commit = null;
    target.et_name = null;
    target.et_card = null;
    target.et_phone = null;
    target.et_bank_card_name = null;
    target.ll_sm = null;
  }
}
