/*
 * Attaches the views of a MyCodeFragment's layout to the fragment's fields, then detaches them.
 * The constructor finds each view by resource id inside the given root view and casts it to the
 * field's type. unbind sets those same fields back to null, so the fragment keeps no view
 * references after teardown. unbind can run only once, and only after the constructor.
 */
package com.evratix.thinksnsplus.modules.home.mine.mycode;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class MyCodeFragment_ViewBinding implements Unbinder{
  /**
   * Stays set until unbind runs; a null value means the bindings were already cleared.
   */
  private MyCodeFragment target;

  @UiThread
  public MyCodeFragment_ViewBinding(MyCodeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or if the view has a
    // different type, and it puts the quoted field name into that error.
    target.mIvUserCode = Utils.findRequiredViewAsType(source, R.id.iv_user_code, "field 'mIvUserCode'", AppCompatImageView.class);
    target.copy_tv = Utils.findRequiredViewAsType(source, R.id.copy_tv, "field 'copy_tv'", TextView.class);
    target.invite_code_tv = Utils.findRequiredViewAsType(source, R.id.invite_code_tv, "field 'invite_code_tv'", TextView.class);
    target.announcement_tv = Utils.findRequiredViewAsType(source, R.id.announcement_tv, "field 'announcement_tv'", TextView.class);
    target.invite_ll = Utils.findRequiredViewAsType(source, R.id.invite_ll, "field 'invite_ll'", LinearLayout.class);
    target.root_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", FrameLayout.class);
    target.back_iv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'back_iv'", ImageView.class);
    target.invite_history_tv = Utils.findRequiredViewAsType(source, R.id.invite_history_tv, "field 'invite_history_tv'",TextView.class);
    // top_layout lives in the library module's resources
    target.top_layout = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.top_layout, "field 'top_layout'",LinearLayout.class);
    target.invite_step_tv = Utils.findRequiredViewAsType(source, R.id.invite_step_tv, "field 'invite_step_tv'",TextView.class);
    target.invite_rule_tv = Utils.findRequiredViewAsType(source, R.id.invite_rule_tv, "field 'invite_rule_tv'",TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields be cleared after this.target has been set to null.
    MyCodeFragment target = this.target;
    // A second unbind fails here, because the first call set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is cleared here, so a field added there needs a
    // matching line in this list.
    target.mIvUserCode = null;
    target.copy_tv = null;
    target.invite_code_tv = null;
    target.announcement_tv = null;
    target.invite_ll = null;
    target.root_view = null;
    target.back_iv = null;
    target.invite_history_tv = null;
    target.top_layout = null;
    target.invite_step_tv = null;
    target.invite_rule_tv = null;
  }
}
