/*
 * Looks up each view of the fragment's layout by id inside a given root view and stores it in the
 * matching fragment field, then clears those same fields on unbind. The constructor must run on
 * the UI thread with the inflated layout as source. After the single allowed unbind, the binding
 * holds no fragment and every bound field is null. Adding a field means adding a lookup line in
 * the constructor and a null line in unbind; otherwise the fragment keeps that view after
 * unbinding.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.newest;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hot.adapter.MyNestedScrollView;
import com.evratix.thinksnsplus.widget.banner.LiveBanner;

public class MusicScoreNewFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks a binding that has already been
   * released.
   */
  private MusicScoreNewFragment target;

  /**
   * Each lookup throws as soon as an id is absent from source or its view is not of the stated
   * class, using the quoted field text in the message, so a missing or mistyped view stops binding
   * with an exception instead of leaving that field null.
   */
  @UiThread
  public MusicScoreNewFragment_ViewBinding(MusicScoreNewFragment target, View source) {
    this.target = target;

    // Ids here come through two R classes, com.jalsaren.mp.R and com.evratix.thinksnsplus.R. A
    // renamed id must be changed in whichever class its line uses.
    target.banner_course = Utils.findRequiredViewAsType(source, R.id.banner_course, "field 'banner_course'", LiveBanner.class);
    target.banner_course2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.banner_course2, "field 'banner_course2'", LiveBanner.class);
    target.recyclerview_hot_single = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recyclerview_hot_single, "field 'recyclerview_hot_single'", RecyclerView.class);
    target.recyclerView_hot_groups = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recyclerView_hot_groups, "field 'recyclerView_hot_groups'", RecyclerView.class);
    target.recyclerView_lxq = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recyclerView_lxq, "field 'recyclerView_lxq'", RecyclerView.class);
    target.tv_hotsingle_more = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_hotsingle_more, "field 'tv_hotsingle_more'", TextView.class);
    target.tv_hot_group_more = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_hot_group_more, "field 'tv_hot_group_more'", TextView.class);
    target.tv_lxq_more = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_lxq_more, "field 'tv_lxq_more'", TextView.class);
    target.tv_lxq = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_lxq, "field 'tv_lxq'", TextView.class);
    target.tv_child_more = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_child_more, "field 'tv_child_more'", TextView.class);
    target.tv_child = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_child, "field 'tv_child'", TextView.class);
    target.tv_hot_star_more = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_hot_star_more, "field 'tv_hot_star_more'", TextView.class);
    target.tv_single_play = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_single_play, "field 'tv_single_play'", TextView.class);
    target.ll_lxq = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_lxq, "field 'll_lxq'", LinearLayout.class);
    // ll_child, like banner_course and refresh_layout, resolves its id through the imported R
    // class rather than the fully qualified one.
    target.ll_child = Utils.findRequiredViewAsType(source, R.id.ll_child, "field 'll_child'", LinearLayout.class);
    target.tv_single_name = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_single_name, "field 'tv_single_name'", TextView.class);
    target.tv_collections_name = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_collections_name, "field 'tv_collections_name'", TextView.class);
    target.tv_star_name = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_star_name, "field 'tv_star_name'", TextView.class);
    target.tv_star_more = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_star_more, "field 'tv_star_more'", TextView.class);
    target.iv_top = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_top, "field 'iv_top'", ImageView.class);
    // The view with this id must be a MyNestedScrollView in the layout; a plain scroll view there
    // fails the type check.
    target.nestedscroll = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.nestedscroll, "field 'nestedscroll'", MyNestedScrollView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.recyclerView_child = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recyclerView_child, "field 'recyclerView_child'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicScoreNewFragment target = this.target;
    // A second unbind throws here because target was already cleared to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes the check above fail on any later call, while the
    // fields below are still nulled through the local copy.
    this.target = null;

    // Nulling each view drops the fragment's references to the layout so the views can be
    // collected once the layout is gone.
    target.banner_course = null;
    target.banner_course2 = null;
    target.recyclerview_hot_single = null;
    target.recyclerView_hot_groups = null;
    target.recyclerView_lxq = null;
    target.tv_hotsingle_more = null;
    target.tv_hot_group_more = null;
    target.tv_lxq_more = null;
    target.tv_lxq = null;
    target.tv_child_more = null;
    target.tv_child = null;
    target.tv_hot_star_more = null;
    target.tv_single_play = null;
    target.ll_lxq = null;
    target.ll_child = null;
    target.tv_single_name = null;
    target.tv_collections_name = null;
    target.tv_star_name = null;
    target.tv_star_more = null;
    target.iv_top = null;
    target.nestedscroll = null;
    target.refresh_layout = null;
    target.recyclerView_child = null;
  }
}
