/*
 * Binds DeleteDescribeFragment's six view fields from a root view and clears them on unbind. Each
 * lookup is required, so a missing id or a wrong view type fails during construction instead of
 * leaving a null field. unbind may run only once.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.describe;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class DeleteDescribeFragment_ViewBinding implements Unbinder {
  private DeleteDescribeFragment target;

  /**
   * Must run on the UI thread. Every findRequiredViewAsType call throws if the id is absent from
   * source or the view is not of the given class, and the quoted field name is used in that error
   * message.
   */
  @UiThread
  public DeleteDescribeFragment_ViewBinding(DeleteDescribeFragment target, View source) {
    this.target = target;

    // Looked up with com.jalsaren.mp.R, matching the @BindView on iv_back.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv6, "field 'tv6'", TextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_next, "field 'tv_next'", TextView.class);
    target.tv_describe = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_describe, "field 'tv_describe'", TextView.class);
    target.iv_select = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_select, "field 'iv_select'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeleteDescribeFragment target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv_next = null;
    target.tv_describe = null;
    target.iv_select = null;
  }
}
