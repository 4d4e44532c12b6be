/*
 * Binds the views of an AllMusicFragment's layout to its fields and clears them again. The
 * constructor looks up each required id in the given root view, casts it to the field's type and
 * assigns it in order. unbind drops the fragment reference and nulls every field, so it can
 * succeed only once per binding.
 */
package com.evratix.thinksnsplus.modules.home.newwind.allwind;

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

import com.airbnb.lottie.LottieAnimationView;
import com.jalsaren.mp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.modules.home.view.NoNetworkLinearLayout;

public class AllMusicFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null afterwards marks the binding as cleared.
   */
  private AllMusicFragment target;

  @UiThread
  public AllMusicFragment_ViewBinding(AllMusicFragment target, View source) {
    this.target = target;

    // The quoted field name is used in the error raised when the id is missing or the view has
    // another type. For example, a layout without iv_back fails here, before any later field is
    // set, while a missing lottie fails after fourteen fields are already assigned.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // Ids come from two R classes, the imported one and com.evratix.thinksnsplus.R; each id must
    // exist in the class it is read from.
    target.recycleview = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.recycleview_type = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycleview_type, "field 'recycleview_type'", RecyclerView.class);
    target.recycleview_star = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycleview_star, "field 'recycleview_star'", RecyclerView.class);
    target.refresh_layot = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.refresh_layot, "field 'refresh_layot'", SmartRefreshLayout.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_type, "field 'tv_type'", TextView.class);
    target.ll_star = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_star, "field 'll_star'", LinearLayout.class);
    target.ll_type = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_type, "field 'll_type'", LinearLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.et_search, "field 'et_search'", EditText.class);
    target.ll_hhint = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_hhint, "field 'll_hhint'", LinearLayout.class);
    target.tv_no_more = Utils.findRequiredViewAsType(source, R.id.tv_no_more, "field 'tv_no_more'", TextView.class);
    // The layout must hold a NoNetworkLinearLayout or a subclass at this id; a plain LinearLayout
    // fails the typed lookup.
    target.ll_no_network_mine = Utils.findRequiredViewAsType(source, R.id.ll_no_network_mine, "field 'll_no_network_mine'", NoNetworkLinearLayout.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    // This is the last lookup, so once the constructor returns, all fifteen view fields of the
    // fragment are non-null.
    target.lottie = Utils.findRequiredViewAsType(source, R.id.lottie, "field 'lottie'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets the binding be marked cleared before the fragment's fields are
    // reset.
    AllMusicFragment target = this.target;
    // A second unbind on the same binding throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any read of these fields sees null. A field added to the constructor needs its
    // matching reset below.
    target.iv_back = null;
    target.recycleview = null;
    target.recycleview_type = null;
    target.recycleview_star = null;
    target.refresh_layot = null;
    target.tv_left = null;
    target.tv_type = null;
    target.ll_star = null;
    target.ll_type = null;
    target.et_search = null;
    target.ll_hhint = null;
    target.tv_no_more = null;
    target.ll_no_network_mine = null;
    target.iv_bg = null;
    target.lottie = null;
  }
}
