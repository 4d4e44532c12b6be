/*
 * Binds the fragment's public view fields to views in an inflated layout and releases them again.
 * The constructor looks up each id under source with Utils.findRequiredViewAsType, which in
 * ButterKnife fails when a view is missing or has another type, and assigns the result to the
 * matching field. unbind clears every field exactly once. The field list here must match the
 * @BindView fields declared in NewObtainCodeFragment, because the fragment reads those fields
 * directly.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.newobtaincode.obtaincode;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class NewObtainCodeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as already
   * released.
   */
  private NewObtainCodeFragment target;

  @UiThread
  public NewObtainCodeFragment_ViewBinding(NewObtainCodeFragment target, View source) {
    this.target = target;

    // iv_back, tv_phone and tv_s resolve against com.jalsaren.mp.R, the rest against
    // com.evratix.thinksnsplus.R. This matches the fragment's annotations and must stay in step
    // with them.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.editText1 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.editText1, "field 'editText1'", EditText.class);
    target.editText2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.editText2, "field 'editText2'", EditText.class);
    target.editText3 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.editText3, "field 'editText3'", EditText.class);
    target.editText4 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.editText4, "field 'editText4'", EditText.class);
    target.editText5 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.editText5, "field 'editText5'", EditText.class);
    target.editText6 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.editText6, "field 'editText6'", EditText.class);
    target.tv_state = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_phone2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_phone2, "field 'tv_phone2'", TextView.class);
    target.tv_times = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_times, "field 'tv_times'", TextView.class);
    target.tv_s = Utils.findRequiredViewAsType(source, R.id.tv_s, "field 'tv_s'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv6, "field 'tv6'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewObtainCodeFragment target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field lets the fragment's tv_times checks detect that the views are gone
    // when presenter callbacks arrive late.
    target.iv_back = null;
    target.editText1 = null;
    target.editText2 = null;
    target.editText3 = null;
    target.editText4 = null;
    target.editText5 = null;
    target.editText6 = null;
    target.tv_state = null;
    target.tv_phone = null;
    target.tv_phone2 = null;
    target.tv_times = null;
    target.tv_s = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
  }
}
