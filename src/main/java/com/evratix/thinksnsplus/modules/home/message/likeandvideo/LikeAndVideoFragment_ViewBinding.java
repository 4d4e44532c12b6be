/*
 * Connects LikeAndVideoFragment's seven view fields to views found under a given root, and clears
 * them again on unbind. Each lookup goes through findRequiredViewAsType, which fails with a
 * message naming the field if the view is absent or has the wrong type. Binding happens once in
 * the constructor, and unbind may run once only.
 */
package com.evratix.thinksnsplus.modules.home.message.likeandvideo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.TabSelectView;
import com.evratix.thinksnsplus.R;

public class LikeAndVideoFragment_ViewBinding implements Unbinder {
  private LikeAndVideoFragment target;

  @UiThread
  public LikeAndVideoFragment_ViewBinding(LikeAndVideoFragment target, View source) {
    this.target = target;

    target.tabSelectView = Utils.findRequiredViewAsType(source, R.id.mine_toolbar, "field 'tabSelectView'", TabSelectView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.tv_sq = Utils.findRequiredViewAsType(source, R.id.tv_sq, "field 'tv_sq'", TextView.class);
    target.tv_shortvideo = Utils.findRequiredViewAsType(source, R.id.tv_shortvideo, "field 'tv_shortvideo'", TextView.class);
    target.tv_tango = Utils.findRequiredViewAsType(source, R.id.tv_tango, "field 'tv_tango'", TextView.class);
    // iv_more is looked up with an id from the other package's R class, matching the @BindView on
    // the field.
    target.iv_more = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.iv_more, "field 'iv_more'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LikeAndVideoFragment target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabSelectView = null;
    target.viewpager = null;
    target.ll_back = null;
    target.tv_sq = null;
    target.tv_shortvideo = null;
    target.tv_tango = null;
    target.iv_more = null;
  }
}
