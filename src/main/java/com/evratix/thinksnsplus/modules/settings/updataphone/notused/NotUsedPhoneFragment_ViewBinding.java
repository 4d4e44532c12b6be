/*
 * Binds the ten view fields of NotUsedPhoneFragment. The constructor looks each view up in the
 * root view by id, with the expected type, and stores it on the fragment; unbind clears the fields
 * again. The fragment's @BindView ids must match the ids used here.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.notused;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class NotUsedPhoneFragment_ViewBinding implements Unbinder {
  private NotUsedPhoneFragment target;

  @UiThread
  public NotUsedPhoneFragment_ViewBinding(NotUsedPhoneFragment target, View source) {
    this.target = target;

    // Unqualified R here is com.jalsaren.mp.R, and ids from this package's R are written out in
    // full. findRequiredViewAsType throws when a view is missing or has another type, naming the
    // field in its message.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.ll_detail = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_detail, "field 'll_detail'", LinearLayout.class);
    target.ll_wechat = Utils.findRequiredViewAsType(source, R.id.ll_wechat, "field 'll_wechat'", LinearLayout.class);
    target.ll_qq = Utils.findRequiredViewAsType(source, R.id.ll_qq, "field 'll_qq'", LinearLayout.class);
    target.ll_wechat_yz = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_wechat_yz, "field 'll_wechat_yz'", LinearLayout.class);
    target.ll_qq_yz = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_qq_yz, "field 'll_qq_yz'", LinearLayout.class);
    target.ll_yz = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_yz, "field 'll_yz'", LinearLayout.class);
    target.ll_three = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_three, "field 'll_three'", LinearLayout.class);
    target.ll_thrir = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_thrir, "field 'll_thrir'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotUsedPhoneFragment target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException rather than
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, any fragment code that dereferences these views after unbind throws a
    // NullPointerException.
    target.iv_back = null;
    target.ll_top = null;
    target.ll_detail = null;
    target.ll_wechat = null;
    target.ll_qq = null;
    target.ll_wechat_yz = null;
    target.ll_qq_yz = null;
    target.ll_yz = null;
    target.ll_three = null;
    target.ll_thrir = null;
  }
}
