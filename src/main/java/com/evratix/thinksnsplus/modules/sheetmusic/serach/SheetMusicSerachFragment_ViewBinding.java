/*
 * Binds the search fragment's views. The constructor looks up each listed id inside the source
 * view, checks its type and assigns it to the matching fragment field. unbind later clears every
 * one of those fields and detaches from the fragment. Construction must run on the UI thread, and
 * unbind may run only once per binding because the cleared target marks it as spent.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.serach;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;

public class SheetMusicSerachFragment_ViewBinding implements Unbinder {
  /**
   * This stays non-null from construction until the first unbind, and unbind uses null here to
   * detect a repeated call.
   */
  private SheetMusicSerachFragment target;

  @UiThread
  public SheetMusicSerachFragment_ViewBinding(SheetMusicSerachFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, quoting the field description, when an
    // id is absent or the view is not of the requested class. A single missing view therefore
    // aborts the whole binding and leaves the earlier fields already set.
    target.fragment_container = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragment_container'", FrameLayout.class);
    // This id comes from com.jalsaren.mp.R, not the local R. The inflated layout must contain a
    // view with that exact id value, or binding fails.
    target.mFragmentInfoSearchEdittext = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.fragment_info_search_edittext, "field 'mFragmentInfoSearchEdittext'", DeleteEditText.class);
    target.back_iv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'back_iv'", ImageView.class);
    target.hot_word_rv = Utils.findRequiredViewAsType(source, R.id.hot_word_rv, "field 'hot_word_rv'", RecyclerView.class);
    target.hot_word_recycle = Utils.findRequiredViewAsType(source, R.id.hot_word_recycle, "field 'hot_word_recycle'", RecyclerView.class);
    // refresh_layout, tv_search, iv_delete_history, filter_player_layout, ll_hint, lottie and
    // ll_searchanima are also looked up with ids from that other R class rather than the local
    // one.
    target.refresh_layout = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.sheet_music_rv = Utils.findRequiredViewAsType(source, R.id.sheet_music_rv, "field 'sheet_music_rv'", RecyclerView.class);
    target.sheet_music_rv_only = Utils.findRequiredViewAsType(source, R.id.sheet_music_rv_only, "field 'sheet_music_rv_only'", RecyclerView.class);
    target.serach_title_tv = Utils.findRequiredViewAsType(source, R.id.serach_title_tv, "field 'serach_title_tv'", TextView.class);
    target.tv_search = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.tv_search, "field 'tv_search'", TextView.class);
    target.iv_delete_history = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.iv_delete_history, "field 'iv_delete_history'", ImageView.class);
    target.tv_all_history = Utils.findRequiredViewAsType(source, R.id.tv_all_history, "field 'tv_all_history'", TextView.class);
    target.ll_error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'll_error'", LinearLayout.class);
    // The type check requires a SheetPlayerContainer or a subclass, so a plain layout under this
    // id fails binding.
    target.filter_player_layout = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.filter_player_layout, "field 'filter_player_layout'", SheetPlayerContainer.class);
    target.ll_hint = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.ll_hint, "field 'll_hint'", LinearLayout.class);
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.rl_random = Utils.findRequiredViewAsType(source, R.id.rl_random, "field 'rl_random'", RelativeLayout.class);
    target.ll_random = Utils.findRequiredViewAsType(source, R.id.ll_random, "field 'll_random'", LinearLayout.class);
    target.tv_cancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.ll_sheetmusic_item = Utils.findRequiredViewAsType(source, R.id.ll_sheetmusic_item, "field 'll_sheetmusic_item'", LinearLayout.class);
    target.tv_click = Utils.findRequiredViewAsType(source, R.id.tv_click, "field 'tv_click'", TextView.class);
    // lottie must be a LottieAnimationView in the layout for the type check to pass.
    target.lottie = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.lottie, "field 'lottie'", LottieAnimationView.class);
    target.ll_no_network = Utils.findRequiredViewAsType(source, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.tv_updata = Utils.findRequiredViewAsType(source, R.id.tv_updata, "field 'tv_updata'", TextView.class);
    target.ll_searchanima = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.ll_searchanima, "field 'll_searchanima'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SheetMusicSerachFragment target = this.target;
    // A second unbind throws instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views, so the binding counts as spent even though the local
    // copy is still used below.
    this.target = null;

    // Each field bound in the constructor is set back to null here in the same order. A field
    // added to the constructor needs a matching line here, or the fragment keeps referencing that
    // view after unbind.
    target.fragment_container = null;
    target.mFragmentInfoSearchEdittext = null;
    target.back_iv = null;
    target.hot_word_rv = null;
    target.hot_word_recycle = null;
    target.refresh_layout = null;
    target.sheet_music_rv = null;
    target.sheet_music_rv_only = null;
    target.serach_title_tv = null;
    target.tv_search = null;
    target.iv_delete_history = null;
    target.tv_all_history = null;
    target.ll_error = null;
    target.filter_player_layout = null;
    target.ll_hint = null;
    target.rl_content = null;
    target.rl_random = null;
    target.ll_random = null;
    target.tv_cancle = null;
    target.tv_next = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.ll_sheetmusic_item = null;
    target.tv_click = null;
    target.lottie = null;
    target.ll_no_network = null;
    target.ll_top = null;
    target.tv_updata = null;
    target.ll_searchanima = null;
  }
}
