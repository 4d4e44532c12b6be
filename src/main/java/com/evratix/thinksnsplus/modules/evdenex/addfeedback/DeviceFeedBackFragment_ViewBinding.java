/*
 * Fills the fragment's view fields from an inflated layout and later clears them. The constructor
 * looks up each view by id under the given root view, casts it to the field's type and assigns it
 * to the fragment. unbind releases those references and can run only once per binding. The
 * fragment's fields hold views only between construction and unbind.
 */
package com.evratix.thinksnsplus.modules.evdenex.addfeedback;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class DeviceFeedBackFragment_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which is how a second unbind call is detected.
   */
  private DeviceFeedBackFragment target;

  @UiThread
  public DeviceFeedBackFragment_ViewBinding(DeviceFeedBackFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view has a different
    // type, so every id listed here must exist in the inflated layout.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // Ids come from two R classes: the imported one and com.evratix.thinksnsplus.R, named in full;
    // a view must be looked up in the class whose layout declares it.
    target.ll_blue_device = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_blue_device, "field 'll_blue_device'", LinearLayout.class);
    target.ll_null_device = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_null_device, "field 'll_null_device'", LinearLayout.class);
    target.ll_noblue_device = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_noblue_device, "field 'll_noblue_device'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_user = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_user, "field 'tv_user'", TextView.class);
    target.tv_blue_content = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_blue_content, "field 'tv_blue_content'", TextView.class);
    target.tv_blue_user = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_blue_user, "field 'tv_blue_user'", TextView.class);
    target.tv_noblue_user = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_noblue_user, "field 'tv_noblue_user'", TextView.class);
      target.iv_icon = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_icon, "field 'iv_icon'", ImageView.class);
      target.tv_device_name = Utils.findRequiredViewAsType(source,  com.evratix.thinksnsplus.R.id.tv_device_name, "field 'tv_device_name'", TextView.class);
      target.tv_battery = Utils.findRequiredViewAsType(source,  com.evratix.thinksnsplus.R.id.tv_battery, "field 'tv_battery'", TextView.class);
      target.rl_battery= Utils.findRequiredViewAsType(source,  com.evratix.thinksnsplus.R.id.rl_battery, "field 'rl_battery'", RelativeLayout.class);
      target.name_tv= Utils.findRequiredViewAsType(source,  com.evratix.thinksnsplus.R.id.name_tv, "field 'name_tv'", TextView.class);
      target.ll_bottom= Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);

    target.tv_sure= Utils.findRequiredViewAsType(source,com.evratix.thinksnsplus.R.id.tv_sure, "field 'tv_sure'", TextView.class);

      target.tv_cancle= Utils.findRequiredViewAsType(source,com.evratix.thinksnsplus.R.id.tv_cancle, "field 'tv_cancle'", TextView.class);

      target.iv_icon2= Utils.findRequiredViewAsType(source,com.evratix.thinksnsplus.R.id.iv_icon2, "field 'iv_icon2'", ImageView.class);
    }

  @Override
  @CallSuper
  public void unbind() {
    DeviceFeedBackFragment target = this.target;
    // A second unbind finds target already null and fails here instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so the binding no longer refers to the fragment.
    this.target = null;

    // Nulling every bound field means the fragment holds no views after unbind, and any use of
    // them after this point sees null.
    target.iv_back = null;
    target.ll_blue_device = null;
    target.ll_null_device = null;
    target.ll_noblue_device = null;
    target.tv_name = null;
    target.tv_user = null;
    target.tv_blue_content=null;
    target.tv_blue_user=null;
    target.tv_noblue_user=null;
    target.iv_icon=null;
    target.tv_device_name=null;
    target.tv_battery=null;
    target.rl_battery=null;
    target.name_tv=null;
    target.ll_bottom=null;
    target.tv_sure=null;
    target. tv_cancle=null;
    target.iv_icon2=null;
  }
}
