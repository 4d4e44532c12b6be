/*
 * Binds 26 child views of a given root view into fields of an AssociationMusicFragment and later
 * clears them. The constructor looks each view up by id, checks it has the expected class, and
 * stores it on the target, so every one of those ids must exist in the layout. unbind() sets the
 * same fields back to null and drops the target. It may run only once after construction: a second
 * call throws IllegalStateException.
 */
package com.evratix.thinksnsplus.modules.home.questionssend.associationmusic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.jalsaren.mp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.widget.CustomRoundImageVIew;

public class AssociationMusicFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind(); it becomes null afterwards, and that null is the only
   * record that the bindings were already cleared.
   */
  private AssociationMusicFragment target;

  /**
   * Expects to run on the UI thread. The target is stored before any lookup, and each lookup fails
   * with an exception naming the field if its id is absent under source or the view has a
   * different class, so a layout change can break binding at the first missing view.
   */
  @UiThread
  public AssociationMusicFragment_ViewBinding(AssociationMusicFragment target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // Ids are read from two R classes, com.jalsaren.mp.R and com.evratix.thinksnsplus.R. The
    // quoted string only names the field in the error raised when the view is missing.
    target.recyclerView_history = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recyclerView_history, "field 'recyclerView_history'", RecyclerView.class);
    target.mFragmentInfoSearchEdittext = Utils.findRequiredViewAsType(source, R.id.fragment_info_search_edittext, "field 'mFragmentInfoSearchEdittext'", DeleteEditText.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.sheet_music_rv = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.sheet_music_rv, "field 'sheet_music_rv'", RecyclerView.class);
    target.ll_error = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_error, "field 'll_error'", LinearLayout.class);
    target.ll_choose = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_choose, "field 'll_choose'", LinearLayout.class);
    target.author_tv = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.author_tv, "field 'author_tv'", TextView.class);
    target.music_name_tv = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.music_name_tv, "field 'music_name_tv'", TextView.class);
    target.music_avater_iv = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.music_avater_iv, "field 'music_avater_iv'", CustomRoundImageVIew.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.tv_curren_choose = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_curren_choose, "field 'tv_curren_choose'", TextView.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.lottie = Utils.findRequiredViewAsType(source, R.id.lottie, "field 'lottie'", LottieAnimationView.class);
    target.rl_content = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.rl_random = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.rl_random, "field 'rl_random'", RelativeLayout.class);
    target.tv_click = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_click, "field 'tv_click'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv6, "field 'tv6'", TextView.class);
    target.tv_search_bt = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_search_bt, "field 'tv_search_bt'", TextView.class);
    // The ids here are not all read from the same R class, so renaming a view means checking which
    // R class each line uses.
    target.tv_no_more = Utils.findRequiredViewAsType(source, R.id.tv_no_more, "field 'tv_no_more'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before the views are released, so a
    // repeated call hits the check and throws instead of silently doing nothing.
    AssociationMusicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the references the fragment holds to views in this hierarchy,
    // so they are not kept alive through the fragment after unbind. Any field bound in the
    // constructor must also be cleared in this list.
    target.iv_back = null;
    target.recyclerView_history = null;
    target.mFragmentInfoSearchEdittext = null;
    target.refresh_layout = null;
    target.sheet_music_rv = null;
    target.ll_error = null;
    target.ll_choose = null;
    target.author_tv = null;
    target.music_name_tv = null;
    target.music_avater_iv = null;
    target.ratingbar = null;
    target.tv_curren_choose = null;
    target.iv_more = null;
    target.iv_delete = null;
    target.lottie = null;
    target.rl_content = null;
    target.rl_random = null;
    target.tv_click = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv_search_bt = null;
    target.tv_no_more = null;
  }
}
