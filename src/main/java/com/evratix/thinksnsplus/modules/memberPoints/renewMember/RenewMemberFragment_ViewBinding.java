/*
 * Binds the fragment's eight view fields from an inflated layout and clears them again. The
 * constructor looks up each view by id and casts it to the field's type, failing on a missing or
 * mistyped view with a message that names the field. The three toolbar ids come from another
 * module's R class. unbind drops the fragment reference first, so a second call throws
 * IllegalStateException, and then nulls each field so the fragment keeps no views after its layout
 * is gone.
 */
package com.evratix.thinksnsplus.modules.memberPoints.renewMember;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;

public class RenewMemberFragment_ViewBinding implements Unbinder {
  private RenewMemberFragment target;

  @UiThread
  public RenewMemberFragment_ViewBinding(RenewMemberFragment target, View source) {
    this.target = target;

    target.avater_iv = Utils.findRequiredViewAsType(source, R.id.avater_uav, "field 'avater_iv'", UserAvatarView.class);
    target.username_tv = Utils.findRequiredViewAsType(source, R.id.username_tv, "field 'username_tv'", TextView.class);
    target.valid_period_tv = Utils.findRequiredViewAsType(source, R.id.valid_period_tv, "field 'valid_period_tv'", TextView.class);
    target.member_tab = Utils.findRequiredViewAsType(source, R.id.member_tab, "field 'member_tab'", SlidingTabLayout.class);
    target.content_vp = Utils.findRequiredViewAsType(source, R.id.content_vp, "field 'content_vp'", ViewPager.class);
    target.iv_back = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_left = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.tv_right, "field 'tv_right'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenewMemberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avater_iv = null;
    target.username_tv = null;
    target.valid_period_tv = null;
    target.member_tab = null;
    target.content_vp = null;
    target.iv_back = null;
    target.tv_left = null;
    target.tv_right = null;
  }
}
