/*
 * Binds the fragment's back icon, six EditText code boxes, six TextViews, status, timer and phone
 * labels, and a LinearLayout to their layout ids when the fragment's view is created. unbind
 * clears those references again. Both methods must touch the same set of fields.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.obtaincode;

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

/**
 * Binds the fragment's views by id. Some ids come from com.jalsaren.mp.R and the rest are named
 * through com.evratix.thinksnsplus.R, so each id must exist in the R class named on its line.
 */
public class ObtainCodeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null marks the binding as already cleared.
   */
  private ObtainCodeFragment target;

  /**
   * Runs on the UI thread against the inflated view tree; source is searched for each id in turn.
   */
  @UiThread
  public ObtainCodeFragment_ViewBinding(ObtainCodeFragment target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is missing from source or the view has
    // another type. The quoted field name is only used in that error message.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // The six editTextN boxes are bound in order 1 to 6; the fragment's own code relies on that
    // order for the digits.
    target.editText1 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.editText1, "field 'editText1'", EditText.class);
    target.editText2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.editText2, "field 'editText2'", EditText.class);
    target.editText3 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.editText3, "field 'editText3'", EditText.class);
    target.editText4 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.editText4, "field 'editText4'", EditText.class);
    target.editText5 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.editText5, "field 'editText5'", EditText.class);
    target.editText6 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.editText6, "field 'editText6'", EditText.class);
    target.tv_state = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_times = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_times, "field 'tv_times'", TextView.class);
    target.tv_s = Utils.findRequiredViewAsType(source, R.id.tv_s, "field 'tv_s'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_phone2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_phone2, "field 'tv_phone2'", TextView.class);
    target.llall = Utils.findRequiredViewAsType(source, R.id.llall, "field 'llall'", LinearLayout.class);
    // tv1 to tv6 are bound in the same numbered order as the edit boxes.
    target.tv1 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv6, "field 'tv6'", TextView.class);
  }

  /**
   * Subclasses that override this must call super so these fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    ObtainCodeFragment target = this.target;
    // A second call fails here, because the first call set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binding keeps no reference to the fragment
    // after unbinding.
    this.target = null;

    // Nulling every view reference stops the fragment from holding the old view tree after its
    // view is destroyed.
    target.iv_back = null;
    target.editText1 = null;
    target.editText2 = null;
    target.editText3 = null;
    target.editText4 = null;
    target.editText5 = null;
    target.editText6 = null;
    target.tv_state = null;
    target.tv_times = null;
    target.tv_s = null;
    target.tv_phone = null;
    target.tv_phone2 = null;
    target.llall = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
  }
}
