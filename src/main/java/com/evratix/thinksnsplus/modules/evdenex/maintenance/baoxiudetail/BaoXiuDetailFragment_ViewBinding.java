/*
 * Looks up each view the detail screen's fragment uses, by id in an inflated layout, casts it to
 * its declared type and stores it in that fragment's field; unbind later clears all those fields
 * again. The constructor does every lookup in one pass, so a missing id or a view of the wrong
 * type fails right there rather than at first use. The binding keeps the fragment in target
 * between the two calls, and unbind may run only once.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.baoxiudetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class BaoXiuDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as the sign that the bindings
   * were already cleared.
   */
  private BaoXiuDetailFragment target;

  @UiThread
  public BaoXiuDetailFragment_ViewBinding(BaoXiuDetailFragment target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when a lookup fails.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.ll_service = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'll_service'", LinearLayout.class);
    target.ll_set = Utils.findRequiredViewAsType(source, R.id.ll_set, "field 'll_set'", LinearLayout.class);
    target.ll_jh = Utils.findRequiredViewAsType(source, R.id.ll_jh, "field 'll_jh'", LinearLayout.class);
    target.ll_logout = Utils.findRequiredViewAsType(source, R.id.ll_logout, "field 'll_logout'", LinearLayout.class);
    target.tv_service = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tv_service'", TextView.class);
    target.tv_set = Utils.findRequiredViewAsType(source, R.id.tv_set, "field 'tv_set'", TextView.class);
    target.tv_jh = Utils.findRequiredViewAsType(source, R.id.tv_jh, "field 'tv_jh'", TextView.class);
    target.tv_logout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'tv_logout'", TextView.class);
    // Ids are taken from several R classes (R, com.evratix.thinksnsplus.R, com.cjj.R). Only the
    // integer each one resolves to matters, and that view must exist in the layout source was
    // inflated from.
    target.tv_name_service = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_name_service, "field 'tv_name_service'", TextView.class);
    target.tv_name_set = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_name_set, "field 'tv_name_set'", TextView.class);
    target.tv_name_jh = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_name_jh, "field 'tv_name_jh'", TextView.class);
    target.tv_name_logout = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_name_logout, "field 'tv_name_logout'", TextView.class);
    // The view under this id must be a NestedScrollView or a subclass of it; any other scroll view
    // type fails the cast check here.
    target.scrollView = Utils.findRequiredViewAsType(source, com.cjj.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll1, "field 'll1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll2, "field 'll2'", LinearLayout.class);
    target.ll3 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll3, "field 'll3'", LinearLayout.class);
    target.ll4 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll4, "field 'll4'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);

    target.iv_type2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_type2, "field 'iv_type2'", ImageView.class);
    target.ll_type2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_type2, "field 'll_type2'", LinearLayout.class);
    target.tv_device_name = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_device_name, "field 'tv_device_name'", TextView.class);
    target.tv_device_sn = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_device_sn, "field 'tv_device_sn'", TextView.class);
    target.tv_brand = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_brand, "field 'tv_brand'", TextView.class);
    target.tv_authentication = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_authentication, "field 'tv_authentication'", TextView.class);
    target.tv_betweentime = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_betweentime, "field 'tv_betweentime'", TextView.class);
    target.tv_buytime = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_buytime, "field 'tv_buytime'", TextView.class);
    target.tv_channel = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_channel, "field 'tv_channel'", TextView.class);
    target.tv_store = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_store, "field 'tv_store'", TextView.class);
    target.tv_order_codes = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_order_codes, "field 'tv_order_codes'", TextView.class);
    target.iv_receipt = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_receipt, "field 'iv_receipt'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.tv_introduce = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_introduce, "field 'tv_introduce'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_state, "field 'tv_state'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target is copied to a local first so its fields can still be cleared after this.target is
    // set to null.
    BaoXiuDetailFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment must not read these fields until a new binding is made,
    // because they are all null.
    target.iv_back = null;
    target.ll_service = null;
    target.ll_set = null;
    target.ll_jh = null;
    target.ll_logout = null;
    target.tv_service = null;
    target.tv_set = null;
    target.tv_jh = null;
    target.tv_logout = null;
    target.tv_name_service = null;
    target.tv_name_set = null;
    target.tv_name_jh = null;
    target.tv_name_logout = null;
    target.scrollView = null;
    target.ll1 = null;
    target.ll2 = null;
    target.ll3 = null;
    target.ll4 = null;
    target.tv_title = null;

    target.iv_type2 = null;
    target.ll_type2 = null;
    target.tv_device_name = null;
    target.tv_device_sn = null;
    target.tv_brand = null;
    target.tv_authentication = null;
    target.tv_betweentime = null;
    target.tv_buytime = null;
    target.tv_channel = null;
    target.tv_store = null;
    target.tv_order_codes = null;
    target.iv_receipt = null;
    target.tv_right = null;
    target.tv_introduce = null;
    target.tv_state = null;
  }
}
