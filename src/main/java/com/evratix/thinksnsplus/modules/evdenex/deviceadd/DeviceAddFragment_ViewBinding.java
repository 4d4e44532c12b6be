/*
 * Binds the device-add screen's views onto a DeviceAddFragment's fields and clears them again. The
 * constructor looks up each id under the given root view and assigns the typed view to the
 * matching fragment field. unbind later sets every one of those fields back to null and drops the
 * stored fragment, so the two must run once each, in that order. The root view must already hold
 * every id, since each lookup is required.
 */
package com.evratix.thinksnsplus.modules.evdenex.deviceadd;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.jalsaren.mp.R;

/**
 * Returned to the fragment as an Unbinder handle; the fragment's view fields are filled only
 * between this object's construction and its unbind call.
 */
public class DeviceAddFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields were filled; it becomes null after unbind, which is how a second
   * unbind is detected.
   */
  private DeviceAddFragment target;

  /**
   * Must run on the main thread with the inflated root as source; if a lookup fails, the fields
   * later in the list are left unset.
   */
  @UiThread
  public DeviceAddFragment_ViewBinding(DeviceAddFragment target, View source) {
    this.target = target;

    // Ids come from two R classes, com.jalsaren.mp.R and com.evratix.thinksnsplus.R; changing a
    // line's import or qualifier changes which id is looked up.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // Each lookup fails with IllegalStateException when the id is absent under source or the view
    // is not of the given class; the message carries the quoted field description.
    target.tv_blue = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_blue, "field 'tv_blue'", TextView.class);
    target.tv_sacn = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_sacn, "field 'tv_sacn'", TextView.class);
    target.tv_scan_add = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_scan_add, "field 'tv_scan_add'", TextView.class);
    target.lottie = Utils.findRequiredViewAsType(source, R.id.lottie, "field 'lottie'", LottieAnimationView.class);
    target.tv_blue2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_blue2, "field 'tv_blue2'", TextView.class);
    target.tv_scan_add2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_scan_add2, "field 'tv_scan_add2'", TextView.class);
    target.tv_user = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_user, "field 'tv_user'", TextView.class);
    target.recycle_scan = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycle_scan, "field 'recycle_scan'", RecyclerView.class);
    target.iv_hint = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_hint, "field 'iv_hint'", ImageView.class);
    target.ll_sanc_in = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_sanc_in, "field 'll_sanc_in'", LinearLayout.class);
    target.ll_scan_after = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_scan_after, "field 'll_scan_after'", LinearLayout.class);
    target.tv_start_scan = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_start_scan, "field 'tv_start_scan'", TextView.class);
    target.ll_sanc_hint = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_sanc_hint, "field 'll_sanc_hint'", LinearLayout.class);
    target.iv_deviceadd_State = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_deviceadd_State, "field 'iv_deviceadd_State'", ImageView.class);
    target.tv_device_state = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_device_state, "field 'tv_device_state'", TextView.class);
    target.tv_hand_writ = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_hand_writ, "field 'tv_hand_writ'", TextView.class);
    target.tv_no_device = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_no_device, "field 'tv_no_device'", TextView.class);
    target.ll_hint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'll_hint'", LinearLayout.class);
    target.tv_next = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_next, "field 'tv_next'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.ll_one = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_one, "field 'll_one'", LinearLayout.class);
    target.iv_next2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_next2, "field 'iv_next2'", ImageView.class);
    target.ll_two = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_two, "field 'll_two'", LinearLayout.class);
    target.iv_next3 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_next3, "field 'iv_next3'", ImageView.class);
    target.ll_three = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_three, "field 'll_three'", LinearLayout.class);
    target.recycler_hint = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycler_hint, "field 'recycler_hint'", RecyclerView.class);
    target.iv_noblue = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_noblue, "field 'iv_noblue'", ImageView.class);
    target.tv_start_scan3 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_start_scan3, "field 'tv_start_scan3'", TextView.class);
    // The fields assigned here and the fields nulled in unbind are the same thirty; a field added
    // to one list must also be added to the other, or its view stays referenced after unbind.
    target.ll_no_blue = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_no_blue, "field 'll_no_blue'", LinearLayout.class);
  }

  /**
   * CallSuper requires any subclass override to call this method, so the fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the stored reference can be cleared before the views are
    // released.
    DeviceAddFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets a fragment instance that outlives its view stop holding the
    // old view tree.
    target.iv_back = null;
    target.tv_blue = null;
    target.tv_sacn = null;
    target.tv_scan_add = null;
    target.lottie = null;
    target.tv_blue2 = null;
    target.tv_scan_add2 = null;
    target.tv_user = null;
    target.recycle_scan = null;
    target.iv_hint = null;
    target.ll_sanc_in = null;
    target.ll_scan_after = null;
    target.tv_start_scan = null;
    target.ll_sanc_hint = null;
    target.iv_deviceadd_State = null;
    target.tv_device_state = null;
    target.tv_hand_writ = null;
    target.tv_no_device = null;
    target.ll_hint = null;
    target.tv_next = null;
    target.tv_cancel = null;
    target.ll_one = null;
    target.iv_next2 = null;
    target.ll_two = null;
    target.iv_next3 = null;
    target.ll_three = null;
    target.recycler_hint = null;
    target.iv_noblue = null;
    target.tv_start_scan3 = null;
    target.ll_no_blue = null;
  }
}
