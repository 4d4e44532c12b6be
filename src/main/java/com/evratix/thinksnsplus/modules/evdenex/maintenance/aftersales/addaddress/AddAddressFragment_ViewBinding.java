/*
 * Binds the add-address fragment's views. The constructor looks up thirteen views in a given root
 * view and stores each one in a field of the target fragment, and unbind() later clears those
 * fields. Construction must come first. unbind() can run only once per binding, because a second
 * call finds the target already gone and throws.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.addaddress;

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

public class AddAddressFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled; it becomes null once unbind() has run, which is how a
   * repeated unbind is detected.
   */
  private AddAddressFragment target;
  @UiThread
  public AddAddressFragment_ViewBinding(AddAddressFragment target, View source) {
    this.target = target;
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'",
        ImageView.class);
    target.tv_send = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_send, "field 'tv_send'",
        TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.et_name, "field 'et_name'",
        EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.et_phone, "field 'et_phone'",
        EditText.class);
    target.et_address = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.et_address, "field 'et_address'",
        EditText.class);
    target.tv_qy = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_qy, "field 'tv_qy'",
        TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_cancel, "field 'tv_cancel'",
        TextView.class);
    target.ll_choose_qy = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_choose_qy, "field 'll_choose_qy'",
        LinearLayout.class);
    target.tv_location = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_location, "field 'tv_location'",
        TextView.class);
    target.tv_door = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_door, "field 'tv_door'",
        TextView.class);
    target.tv_choose_time = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_choose_time, "field 'tv_choose_time'",
        TextView.class);
    target.tv_hint_content = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_hint_content, "field 'tv_hint_content'",
        TextView.class);
    target.ll_kd = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_kd, "field 'll_kd'",
        LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAddressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target field is cleared before the views so that the check above rejects any further
    // call. Each view field is then nulled so the fragment keeps no reference to a discarded
    // layout.
    this.target = null;

    target.iv_back = null;
    target.tv_send = null;
    target.et_name = null;
    target.et_phone = null;
    target.et_address = null;
    target.tv_qy = null;
    target.tv_cancel = null;
    target.ll_choose_qy = null;
    target.tv_location = null;
    target.tv_door = null;
    target.tv_choose_time = null;
    target.tv_hint_content = null;
    target.ll_kd = null;
  }
}
