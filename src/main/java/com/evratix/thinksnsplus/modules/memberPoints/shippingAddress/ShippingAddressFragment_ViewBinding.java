/*
 * Binds the fragment's five views from its root view with ButterKnife and clears them on unbind.
 * findRequiredViewAsType throws if an id is missing from the layout or the view has the wrong
 * type.
 */
package com.evratix.thinksnsplus.modules.memberPoints.shippingAddress;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class ShippingAddressFragment_ViewBinding implements Unbinder {
  private ShippingAddressFragment target;

  @UiThread
  public ShippingAddressFragment_ViewBinding(ShippingAddressFragment target, View source) {
    this.target = target;

    target.name_et = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'name_et'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", EditText.class);
    target.detail_address_et = Utils.findRequiredViewAsType(source, R.id.detail_address_et, "field 'detail_address_et'", EditText.class);
    target.submit_tv = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.submit_tv, "field 'submit_tv'", TextView.class);
  }

  /**
   * target is cleared before the fields, so a second unbind throws IllegalStateException. Nulling
   * the fields leaves the fragment holding no references to the old views.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShippingAddressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_et = null;
    target.phone = null;
    target.address_tv = null;
    target.detail_address_et = null;
    target.submit_tv = null;
  }
}
