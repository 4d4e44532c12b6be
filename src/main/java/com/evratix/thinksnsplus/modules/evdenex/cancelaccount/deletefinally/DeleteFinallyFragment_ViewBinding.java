/*
 * Fills the fragment's three view fields from the inflated layout and sets them back to null on
 * unbind; a view that is missing or of the wrong type makes the constructor throw, naming the
 * field.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.deletefinally;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

/**
 * Binds the three views of the fragment's layout. iv_back uses the com.jalsaren.mp R class and the
 * others use the thinksnsplus one, matching the fragment's annotations.
 */
public class DeleteFinallyFragment_ViewBinding implements Unbinder {
  private DeleteFinallyFragment target;

  @UiThread
  public DeleteFinallyFragment_ViewBinding(DeleteFinallyFragment target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_next, "field 'tv_next'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeleteFinallyFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call fails at the check above.
    this.target = null;

    target.iv_back = null;
    target.tv_next = null;
    target.tv_time = null;
  }
}
