/*
 * Binds the fragment's four view fields from the inflated layout and clears them again on unbind.
 */
package com.evratix.thinksnsplus.modules.evdenex.handwrite;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class HandWriteFragment_ViewBinding implements Unbinder {
  private HandWriteFragment target;

  @UiThread
  public HandWriteFragment_ViewBinding(HandWriteFragment target, View source) {
    this.target = target;

    // iv_back and et_content use ids from com.jalsaren.mp.R, while the other two use
    // com.evratix.thinksnsplus.R, matching the fragment's annotations.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, and its message names the quoted field.
    target.tv_sure = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_sure, "field 'tv_sure'", TextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.iv_scan = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_scan, "field 'iv_scan'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HandWriteFragment target = this.target;
    // A second unbind throws, because target is cleared here before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views, so they must not be used
    // after unbind.
    target.iv_back = null;
    target.tv_sure = null;
    target.et_content = null;
    target.iv_scan = null;
  }
}
