/*
 * Finds each of the fragment's bound views in the root view by id and assigns it to the matching
 * public field. unbind clears every field and drops the fragment reference.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.popular;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;
import com.evratix.thinksnsplus.widget.banner.LiveBanner;

/**
 * Holds the fragment only between construction and unbind; a null target marks the binding as
 * already released.
 */
public class MusicScorePopularFragment_ViewBinding implements Unbinder {
  private MusicScorePopularFragment target;

  @UiThread
  public MusicScorePopularFragment_ViewBinding(MusicScorePopularFragment target, View source) {
    this.target = target;

    // This id comes from com.jalsaren.mp.R while the rest come from com.evratix.thinksnsplus.R.
    // Each lookup throws if the view is absent or of another type, so both must resolve within the
    // same layout.
    target.banner_course = Utils.findRequiredViewAsType(source, R.id.banner_course, "field 'banner_course'", LiveBanner.class);
    target.recyclerview_hot_single = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recyclerview_hot_single, "field 'recyclerview_hot_single'", RecyclerView.class);
    target.recyclerView_hot_groups = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recyclerView_hot_groups, "field 'recyclerView_hot_groups'", RecyclerView.class);
    target.tv_collections_name = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_collections_name, "field 'tv_collections_name'", TextView.class);
    target.tv_single_name = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_single_name, "field 'tv_single_name'", TextView.class);
    target.tv_collections_more = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_collections_more, "field 'tv_collections_more'", TextView.class);
    target.tv_single_more = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_single_more, "field 'tv_single_more'", TextView.class);
    target.tv_all_play = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_all_play, "field 'tv_all_play'", TextView.class);
    target.nestedscroll = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.nestedscroll, "field 'nestedscroll'", NestedScrollView.class);
    target.iv_top = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_top, "field 'iv_top'", ImageView.class);
    target.ll_heji = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_heji, "field 'll_heji'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicScorePopularFragment target = this.target;
    // unbind works only once: the first call clears target, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any fragment code that still touches these fields, such as a click handler or
    // scrollToTop, sees null.
    target.banner_course = null;
    target.recyclerview_hot_single = null;
    target.recyclerView_hot_groups = null;
    target.tv_collections_name = null;
    target.tv_single_name = null;
    target.tv_collections_more = null;
    target.tv_single_more = null;
    target.tv_all_play = null;
    target.nestedscroll = null;
    target.iv_top = null;
    target.ll_heji = null;
  }
}
