/*
 * Connects the fragment's four view fields to views looked up by id in the source view, and sets
 * them back to null on unbind. The target reference records whether the binding is still live.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.strumming;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class Apx2StrummingFragment_ViewBinding implements Unbinder {
  private Apx2StrummingFragment target;

  @UiThread
  public Apx2StrummingFragment_ViewBinding(Apx2StrummingFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the named class, so
    // a layout mismatch fails here instead of leaving a null field.
    target.ll_yinse = Utils.findRequiredViewAsType(source, R.id.ll_yinse, "field 'll_yinse'", LinearLayout.class);
    target.tv_yinse_name = Utils.findRequiredViewAsType(source, R.id.tv_yinse_name, "field 'tv_yinse_name'", TextView.class);
    target.iv_show = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'iv_show'", ImageView.class);
    target.ll_tongyong = Utils.findRequiredViewAsType(source, R.id.ll_tongyong, "field 'll_tongyong'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Apx2StrummingFragment target = this.target;
    // A second unbind throws here, because the first call set target to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_yinse = null;
    target.tv_yinse_name = null;
    target.iv_show = null;
    target.ll_tongyong = null;
  }
}
