/*
 * Looks up each view the fragment binds in the inflated layout and assigns it to the matching
 * public field. unbind() later clears those fields and the stored target.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.usesrdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class UserDetailFragment_ViewBinding implements Unbinder {
  private UserDetailFragment target;

  @UiThread
  public UserDetailFragment_ViewBinding(UserDetailFragment target, View source) {
    // The target is kept only so unbind() can clear its fields; it is never read otherwise.
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from the layout
    // or the view has another type. iv_back uses the com.jalsaren.mp R class while the rest use
    // com.evratix.thinksnsplus R. The fragment's @BindView uses the same classes, and the two must
    // stay matched.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_top = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_top, "field 'tv_top'", TextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_next, "field 'tv_next'", TextView.class);
    target.ll_vip = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_vip, "field 'll_vip'", LinearLayout.class);
    target.ll_jf = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_jf, "field 'll_jf'", LinearLayout.class);
    target.ll_collect = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_collect, "field 'll_collect'", LinearLayout.class);
    target.ll_qa = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_qa, "field 'll_qa'", LinearLayout.class);
    target.tv_music = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_music, "field 'tv_music'", TextView.class);
    target.tv_qa = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_qa, "field 'tv_qa'", TextView.class);
    target.tv_vip = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_vip, "field 'tv_vip'", TextView.class);
    target.tv_jf = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_jf, "field 'tv_jf'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The stored target is cleared before the fields are nulled. A second unbind() call then finds
    // null and throws "Bindings already cleared."
    UserDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to the detached layout. Every
    // field assigned in the constructor has a matching line here.
    target.iv_back = null;
    target.tv_top = null;
    target.tv_next = null;
    target.ll_vip = null;
    target.ll_jf = null;
    target.ll_collect = null;
    target.ll_qa = null;
    target.tv_music = null;
    target.tv_qa = null;
    target.tv_vip = null;
    target.tv_jf = null;
  }
}
