/*
 * Binds TongYongFragment's four view fields to views found by id under a root view, and clears
 * them again on unbind.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.tongyong;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class TongYongFragment_ViewBinding implements Unbinder {
  private TongYongFragment target;

  @UiThread
  public TongYongFragment_ViewBinding(TongYongFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not the stated
    // type. The quoted field name is used in that error message.
    target.iv_yueqi = Utils.findRequiredViewAsType(source, R.id.iv_yueqi, "field 'iv_yueqi'", ImageView.class);
    // This id comes from a different R class than the other three.
    target.iv_phone = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.iv_phone, "field 'iv_phone'", ImageView.class);
    target.ll_other = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'll_other'", LinearLayout.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TongYongFragment target = this.target;
    // unbind may run only once: the target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_yueqi = null;
    target.iv_phone = null;
    target.ll_other = null;
    target.tv_next = null;
  }
}
