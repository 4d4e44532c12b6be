/*
 * Connects the detail fragment's view fields to the views of its inflated layout and later
 * releases them. The constructor looks up each field's id in the given root view, checks its type
 * and stores the view straight into the fragment's field, so the fragment can use those fields
 * only after this binding exists. unbind sets every field back to null and clears the stored
 * fragment, so each binding object serves a single bind and unbind.
 */
package com.evratix.thinksnsplus.modules.tango.main.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.tango.main.view.RecycleViewAtRecycleView;

public class TangoDeatilFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it to detect a second call.
   */
  private TangoDeatilFragment target;

  /**
   * Every lookup here is required. If an id is missing from source, or the view found is not of
   * the named class, Utils throws IllegalStateException quoting the field text, such as field
   * 'tv_time'. Binding then stops at that field, and the fields after it stay unset.
   */
  @UiThread
  public TangoDeatilFragment_ViewBinding(TangoDeatilFragment target, View source) {
    this.target = target;

    // iv_headpic is a UserAvatarView rather than a plain ImageView, so the layout must use that
    // class at this id.
    target.iv_headpic = Utils.findRequiredViewAsType(source, R.id.iv_headpic, "field 'iv_headpic'", UserAvatarView.class);
    // This id comes from com.jalsaren.mp.R instead of this module's R. The same applies to
    // tv_gifit, iv_pinglun, iv_share and iv_head_icon.
    target.tv_name = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // Two parallel sets are bound: names, ranks, play and pause icons, seek bars and time labels,
    // one plain and one suffixed 2 or moudle2. Both sets must be present in the layout, because no
    // lookup here is optional.
    target.tv_music_name = Utils.findRequiredViewAsType(source, R.id.tv_music_name, "field 'tv_music_name'", TextView.class);
    target.tv_music_name2 = Utils.findRequiredViewAsType(source, R.id.tv_music_name2, "field 'tv_music_name2'", TextView.class);
    target.tv_rank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tv_rank'", TextView.class);
    target.tv_rank2 = Utils.findRequiredViewAsType(source, R.id.tv_rank2, "field 'tv_rank2'", TextView.class);
    target.vip_logo = Utils.findRequiredViewAsType(source, R.id.vip_logo, "field 'vip_logo'", ImageView.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    target.iv_pause = Utils.findRequiredViewAsType(source, R.id.iv_pause, "field 'iv_pause'", ImageView.class);
    target.iv_play_moudle2 = Utils.findRequiredViewAsType(source, R.id.iv_play_moudle2, "field 'iv_play_moudle2'", ImageView.class);
    target.iv_pause_moudle2 = Utils.findRequiredViewAsType(source, R.id.iv_pause_moudle2, "field 'iv_pause_moudle2'", ImageView.class);
    // lyricrecycle must be the project's RecycleViewAtRecycleView type; recyclerView at the end of
    // the constructor is the plain RecyclerView type.
    target.lyricrecycle = Utils.findRequiredViewAsType(source, R.id.lyricrecycle, "field 'lyricrecycle'", RecycleViewAtRecycleView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
    target.seekbar2 = Utils.findRequiredViewAsType(source, R.id.seekbar2, "field 'seekbar2'", SeekBar.class);
    target.tv_curTime = Utils.findRequiredViewAsType(source, R.id.tv_curTime, "field 'tv_curTime'", TextView.class);
    target.tv_totalTime = Utils.findRequiredViewAsType(source, R.id.tv_totalTime, "field 'tv_totalTime'", TextView.class);
    target.tv_curTime2 = Utils.findRequiredViewAsType(source, R.id.tv_curTime2, "field 'tv_curTime2'", TextView.class);
    target.tv_totalTime2 = Utils.findRequiredViewAsType(source, R.id.tv_totalTime2, "field 'tv_totalTime2'", TextView.class);
    target.tv_hot_today = Utils.findRequiredViewAsType(source, R.id.tv_hot_today, "field 'tv_hot_today'", TextView.class);
    target.tv_pingl = Utils.findRequiredViewAsType(source, R.id.tv_pingl, "field 'tv_pingl'", TextView.class);
    target.tv_zan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tv_zan'", TextView.class);
    target.tv_gifit = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.tv_gifit, "field 'tv_gifit'", TextView.class);
    // tv_yueb1 to tv_yueb3 are bound in number order, but the avatars below go 3, 1, 2. The order
    // only decides which missing view gets reported first.
    target.tv_yueb1 = Utils.findRequiredViewAsType(source, R.id.tv_yueb1, "field 'tv_yueb1'", TextView.class);
    target.tv_yueb2 = Utils.findRequiredViewAsType(source, R.id.tv_yueb2, "field 'tv_yueb2'", TextView.class);
    target.tv_yueb3 = Utils.findRequiredViewAsType(source, R.id.tv_yueb3, "field 'tv_yueb3'", TextView.class);
    target.iv_zan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'iv_zan'", ImageView.class);
    target.iv_head3 = Utils.findRequiredViewAsType(source, R.id.iv_head3, "field 'iv_head3'", UserAvatarView.class);
    target.iv_head1 = Utils.findRequiredViewAsType(source, R.id.iv_head1, "field 'iv_head1'", UserAvatarView.class);
    target.iv_head2 = Utils.findRequiredViewAsType(source, R.id.iv_head2, "field 'iv_head2'", UserAvatarView.class);
    target.iv_pinglun = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.iv_pinglun, "field 'iv_pinglun'", ImageView.class);
    target.iv_gifit = Utils.findRequiredViewAsType(source, R.id.iv_gifit, "field 'iv_gifit'", ImageView.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.ll_header = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'll_header'", LinearLayout.class);
    // The id refrash_layout keeps this spelling and must match the layout file exactly. The view
    // must be a SmartRefreshLayout.
    target.refrash_layout = Utils.findRequiredViewAsType(source, R.id.refrash_layout, "field 'refrash_layout'", SmartRefreshLayout.class);
    target.iv_share = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.iv_share, "field 'iv_share'", ImageView.class);
    target.iv_music = Utils.findRequiredViewAsType(source, R.id.iv_music, "field 'iv_music'", ImageView.class);
    target.iv_left_gifi = Utils.findRequiredViewAsType(source, R.id.iv_left_gifi, "field 'iv_left_gifi'", ImageView.class);
    target.iv_gifiright = Utils.findRequiredViewAsType(source, R.id.iv_gifiright, "field 'iv_gifiright'", ImageView.class);
    target.ll_gifiright = Utils.findRequiredViewAsType(source, R.id.ll_gifiright, "field 'll_gifiright'", LinearLayout.class);
    target.ll_gifitleft = Utils.findRequiredViewAsType(source, R.id.ll_gifitleft, "field 'll_gifitleft'", LinearLayout.class);
    // The field name lottieAnimationView differs from its id lottie_animation, and an error
    // message here quotes the field name, not the id.
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottie_animation, "field 'lottieAnimationView'", LottieAnimationView.class);
    target.iv_head_icon = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.iv_head_icon, "field 'iv_head_icon'", UserAvatarView.class);
    target.tv_name_user = Utils.findRequiredViewAsType(source, R.id.tv_name_user, "field 'tv_name_user'", TextView.class);
    target.tv_current_name = Utils.findRequiredViewAsType(source, R.id.tv_current_name, "field 'tv_current_name'", TextView.class);
    target.iv_small = Utils.findRequiredViewAsType(source, R.id.iv_small, "field 'iv_small'", ImageView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.ll_gifit = Utils.findRequiredViewAsType(source, R.id.ll_gifit, "field 'll_gifit'", LinearLayout.class);
    target.tv_left_giftname = Utils.findRequiredViewAsType(source, R.id.tv_left_giftname, "field 'tv_left_giftname'", TextView.class);
    target.tv_gitfitright_name = Utils.findRequiredViewAsType(source, R.id.tv_gitfitright_name, "field 'tv_gitfitright_name'", TextView.class);
    // recyclerView is bound last, so a failure here means every earlier field is already set on
    // the fragment.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TangoDeatilFragment target = this.target;
    // A second call finds target null and throws, so unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored reference first drops this object's hold on the fragment. The lines
    // below write through the local copy.
    this.target = null;

    // Each field set in the constructor is reset here in the same order, so the fragment holds no
    // view from a released layout. Fragment code that reads these fields after unbind gets null.
    target.iv_headpic = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_music_name = null;
    target.tv_music_name2 = null;
    target.tv_rank = null;
    target.tv_rank2 = null;
    target.vip_logo = null;
    target.iv_play = null;
    target.iv_pause = null;
    target.iv_play_moudle2 = null;
    target.iv_pause_moudle2 = null;
    target.lyricrecycle = null;
    target.seekbar = null;
    target.seekbar2 = null;
    target.tv_curTime = null;
    target.tv_totalTime = null;
    target.tv_curTime2 = null;
    target.tv_totalTime2 = null;
    target.tv_hot_today = null;
    target.tv_pingl = null;
    target.tv_zan = null;
    target.tv_gifit = null;
    target.tv_yueb1 = null;
    target.tv_yueb2 = null;
    target.tv_yueb3 = null;
    target.iv_zan = null;
    target.iv_head3 = null;
    target.iv_head1 = null;
    target.iv_head2 = null;
    target.iv_pinglun = null;
    target.iv_gifit = null;
    target.ll_back = null;
    target.ll_header = null;
    target.refrash_layout = null;
    target.iv_share = null;
    target.iv_music = null;
    target.iv_left_gifi = null;
    target.iv_gifiright = null;
    target.ll_gifiright = null;
    target.ll_gifitleft = null;
    target.lottieAnimationView = null;
    target.iv_head_icon = null;
    target.tv_name_user = null;
    target.tv_current_name = null;
    target.iv_small = null;
    target.tv_num = null;
    target.ll_gifit = null;
    target.tv_left_giftname = null;
    target.tv_gitfitright_name = null;
    // Any field added to the constructor needs a matching null assignment in this list, or its
    // view would outlive the binding.
    target.recyclerView = null;
  }
}
