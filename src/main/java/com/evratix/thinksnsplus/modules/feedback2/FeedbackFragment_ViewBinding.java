/*
 * Binds the views of the feedback fragment's inflated layout to that fragment's fields, and later
 * clears them again. The constructor looks up each view id in the given view tree and stores it in
 * the matching field of the target fragment. unbind drops the target reference and nulls every
 * field it set. So the binding must be built once per inflated view and unbound exactly once,
 * because a second unbind throws.
 */
package com.evratix.thinksnsplus.modules.feedback2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class FeedbackFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the same fragment's fields; a null value means the bindings have
   * already been cleared.
   */
  private FeedbackFragment target;
  
  @UiThread
  public FeedbackFragment_ViewBinding(FeedbackFragment target, View view) {
    this.target = target;
    // Each lookup is required: if the id is missing from the view tree or the view has another
    // type, Butter Knife throws with the quoted field description in its message, so a layout
    // change that drops one of these ids fails here at bind time.
    target.problam_size_tv = Utils.findRequiredViewAsType(view, R.id.problam_size_tv, "field 'problam_size_tv'", TextView.class);
    target.problem_decription_et = Utils.findRequiredViewAsType(view, R.id.problem_decription_et, "field 'problem_decription_et'", EditText.class);
    target.image_size_tv = Utils.findRequiredViewAsType(view, R.id.image_size_tv, "field 'image_size_tv'", TextView.class);
    target.image_rv = Utils.findRequiredViewAsType(view, R.id.image_rv, "field 'image_rv'", RecyclerView.class);
    target.satisfaction_module_et = Utils.findRequiredViewAsType(view, R.id.satisfaction_module_et, "field 'satisfaction_module_et'", EditText.class);
    target.module_ll = Utils.findRequiredViewAsType(view, R.id.module_ll, "field 'module_ll'", LinearLayout.class);
    target.mcenes_ll = Utils.findRequiredViewAsType(view, R.id.mcenes_ll, "field 'mcenes_ll'", LinearLayout.class);
    target.module_title_tv = Utils.findRequiredViewAsType(view, R.id.module_title_tv, "field 'module_title_tv'", TextView.class);
    target.mcenes_title_tv = Utils.findRequiredViewAsType(view, R.id.mcenes_title_tv, "field 'mcenes_title_tv'", TextView.class);
    target.iv_bcke = Utils.findRequiredViewAsType(view, R.id.iv_bcke, "field 'iv_bcke'", ImageView.class);
    target.rl_one = Utils.findRequiredViewAsType(view, R.id.rl_one, "field 'rl_one'", RelativeLayout.class);
    target.iv_one = Utils.findRequiredViewAsType(view, R.id.iv_one, "field 'iv_one'", ImageView.class);
    target.rl_two = Utils.findRequiredViewAsType(view, R.id.rl_two, "field 'rl_two'", RelativeLayout.class);
    target.iv_two = Utils.findRequiredViewAsType(view, R.id.iv_two, "field 'iv_two'", ImageView.class);
    target.rl_three = Utils.findRequiredViewAsType(view, R.id.rl_three, "field 'rl_three'", RelativeLayout.class);
    target.iv_three = Utils.findRequiredViewAsType(view, R.id.iv_three, "field 'iv_three'", ImageView.class);
    target.tv_one = Utils.findRequiredViewAsType(view, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.tv_two = Utils.findRequiredViewAsType(view, R.id.tv_two, "field 'tv_two'", TextView.class);
    target.tv_three = Utils.findRequiredViewAsType(view, R.id.tv_three, "field 'tv_three'", TextView.class);
    target.ll_one = Utils.findRequiredViewAsType(view, R.id.ll_one, "field 'll_one'", LinearLayout.class);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first so that this.target can be nulled before the fields
    // are cleared.
    FeedbackFragment target = this.target;
    // Guards against a second unbind, since the first one sets this.target to null.
    if(target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Nulling each view field keeps the fragment from holding on to views of a layout that is
    // being torn down; the list mirrors the constructor's field by field.
    target.problam_size_tv = null;
    target.problem_decription_et = null;
    target.image_size_tv = null;
    target.image_rv = null;
    target.satisfaction_module_et = null;
    target.module_ll = null;
    target.mcenes_ll = null;
    target.module_title_tv = null;
    target.mcenes_title_tv = null;
    target.iv_bcke = null;
    target.rl_one = null;
    target.iv_one = null;
    target.rl_two = null;
    target.iv_two = null;
    target.rl_three = null;
    target.iv_three = null;
    target.tv_one = null;
    target.tv_two = null;
    target.tv_three = null;
    target.ll_one = null;
  }
}
