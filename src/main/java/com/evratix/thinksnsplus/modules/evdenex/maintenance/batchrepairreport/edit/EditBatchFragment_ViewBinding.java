/*
 * Binds EditBatchFragment's view fields to views under a root view, and clears them again. The
 * constructor looks up each id and casts the view to the field's type. unbind() sets all nineteen
 * fields back to null and drops the fragment reference.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.batchrepairreport.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class EditBatchFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null afterwards marks the binding as cleared.
   */
  private EditBatchFragment target;

  /**
   * Must be called on the UI thread. source is the root whose subtree is searched for each id.
   */
  @UiThread
  public EditBatchFragment_ViewBinding(EditBatchFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is missing or the view is not an ImageView. The
    // string argument only names the field in that exception's message.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // Ids come from two R classes. iv_back, tv_name, tv_phone and tv_address use
    // com.jalsaren.mp.R, the rest com.evratix.thinksnsplus.R, so a renamed resource must match the
    // class used for it.
    target.tv_sure = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_sure, "field 'tv_sure'", TextView.class);
    target.tv_choose_contacts = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_choose_contacts, "field 'tv_choose_contacts'", TextView.class);
    target.tv_add_product = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_add_product, "field 'tv_add_product'", TextView.class);
    // The view behind this id must be a RecyclerView, or the cast check fails here rather than
    // later in the fragment.
    target.recycleview = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    // Bound as an EditText, so the layout view must be editable text and not a plain TextView.
    target.et_contetn = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.et_contetn, "field 'et_contetn'", EditText.class);
    target.ll_type_left = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_type_left, "field 'll_type_left'", LinearLayout.class);
    target.ll_type_right = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_type_right, "field 'll_type_right'", LinearLayout.class);
    target.ll_choose = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_choose, "field 'll_choose'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_change = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_change, "field 'tv_change'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.tv_cannel = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_cannel, "field 'tv_cannel'", TextView.class);
    target.tv_commit = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_commit, "field 'tv_commit'", TextView.class);
    target.iv_type_left = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_type_left, "field 'iv_type_left'", ImageView.class);
    target.iv_type_right = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_type_right, "field 'iv_type_right'", ImageView.class);
    target.ll_change = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_change, "field 'll_change'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditBatchFragment target = this.target;
    // A second unbind() throws, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even a later repeat call is caught by the check above.
    this.target = null;

    // After this block, reading any bound field in the fragment yields null, so code that runs
    // after unbind must not touch the views.
    target.iv_back = null;
    target.tv_sure = null;
    target.tv_choose_contacts = null;
    target.tv_add_product = null;
    target.recycleview = null;
    target.et_contetn = null;
    target.ll_type_left = null;
    target.ll_type_right = null;
    target.ll_choose = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_change = null;
    target.tv_address = null;
    target.tv_shop_name = null;
    target.tv_cannel = null;
    target.tv_commit = null;
    target.iv_type_left = null;
    target.iv_type_right = null;
    target.ll_change = null;
  }
}
