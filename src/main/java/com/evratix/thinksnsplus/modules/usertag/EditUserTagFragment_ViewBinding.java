/*
 * Wires six views from a fragment's inflated layout into that fragment's fields, then releases
 * them. The constructor looks up each view id under the given source view and stores the cast
 * result on the target. unbind() must come after construction, and only once, to null those fields
 * so the fragment no longer holds the views.
 */
package com.evratix.thinksnsplus.modules.usertag;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class EditUserTagFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(), so null here means the bindings were already
   * cleared.
   */
  private EditUserTagFragment target;

  @UiThread
  public EditUserTagFragment_ViewBinding(EditUserTagFragment target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing from source or the view has another
    // type. The quoted field name appears in that error.
    target.mTvChoosedTagTip = Utils.findRequiredViewAsType(source, R.id.tv_choosed_tag_tip, "field 'mTvChoosedTagTip'", TextView.class);
    target.mRvChoosedTag = Utils.findRequiredViewAsType(source, R.id.rv_choosed_tag, "field 'mRvChoosedTag'", RecyclerView.class);
    target.mRvTagClass = Utils.findRequiredViewAsType(source, R.id.rv_tag_class, "field 'mRvTagClass'", RecyclerView.class);
    target.recyclerView_tag2 = Utils.findRequiredViewAsType(source, R.id.recyclerView_tag2, "field 'recyclerView_tag2'", RecyclerView.class);
    // This id comes from com.jalsaren.mp.R, unlike the others.
    target.iv_back = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.ll_mine = Utils.findRequiredViewAsType(source, R.id.ll_mine, "field 'll_mine'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditUserTagFragment target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field order mirrors the constructor, so every bound view is released.
    target.mTvChoosedTagTip = null;
    target.mRvChoosedTag = null;
    target.mRvTagClass = null;
    target.recyclerView_tag2 = null;
    target.iv_back = null;
    target.ll_mine = null;
  }
}
