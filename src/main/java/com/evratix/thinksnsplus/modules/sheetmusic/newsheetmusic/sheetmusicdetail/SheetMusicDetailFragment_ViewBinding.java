/*
 * Connects SheetMusicDetailFragment's widget fields to the views of its inflated layout. The
 * constructor looks up each id under the given root and casts it to the field's type, and unbind
 * clears the same fields and drops the fragment reference, so the fragment holds no widgets once
 * its view is gone. A binding can be unbound only once.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.sheetmusicdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class SheetMusicDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which also uses it as the marker that clearing has
   * already happened.
   */
  private SheetMusicDetailFragment target;

  /**
   * Must run on the UI thread with a root containing every id below; findRequiredViewAsType throws
   * if an id is absent or its widget has another type, naming the field in the message.
   */
  @UiThread
  public SheetMusicDetailFragment_ViewBinding(SheetMusicDetailFragment target, View source) {
    this.target = target;

    // Ids come from more than one R class: iv_back, ll_bottom and tv_name use the R class imported
    // at the top, most others the thinksnsplus R, and the scroll view another library's R, yet all
    // must resolve in this one layout.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_kf = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_kf, "field 'iv_kf'", ImageView.class);
    target.iv_pause = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_pause, "field 'iv_pause'", ImageView.class);
    target.ll_download = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_download, "field 'll_download'", LinearLayout.class);
    target.ll_look = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_look, "field 'll_look'", LinearLayout.class);
    target.ll_share = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_share, "field 'll_share'", LinearLayout.class);
    target.seekbar = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.seekbar, "field 'seekbar'", SeekBar.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.iv_play = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_play, "field 'iv_play'", ImageView.class);
    target.iv_detile = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_detile, "field 'iv_detile'", ImageView.class);
    target.iv_no_hint = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_no_hint, "field 'iv_no_hint'", ImageView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_author = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_author, "field 'tv_author'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_time_all = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_time_all, "field 'tv_time_all'", TextView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_hint, "field 'tv_hint'", TextView.class);
    // The field nestedScrollView is bound to the id named scrollView, not to an id of its own
    // name.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, com.cjj.R.id.scrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.rl_type = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.rl_type, "field 'rl_type'", RelativeLayout.class);
    target.tv_type = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_type, "field 'tv_type'", TextView.class);
    target.iv_type = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_type, "field 'iv_type'", ImageView.class);
    target.iv_detile2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_detile2, "field 'iv_detile2'", ImageView.class);
  }

  /**
   * CallSuper requires subclasses that override unbind to call this version so the fields are
   * still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    SheetMusicDetailFragment target = this.target;
    // A second unbind throws IllegalStateException instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks this binding as finished, which the check above relies on
    // for any later call.
    this.target = null;

    // Every field set in the constructor is nulled here; a widget added there needs a matching
    // line here or the fragment keeps holding it after unbind.
    target.iv_back = null;
    target.iv_kf = null;
    target.iv_pause = null;
    target.ll_download = null;
    target.ll_look = null;
    target.ll_share = null;
    target.seekbar = null;
    target.ratingbar = null;
    target.iv_play = null;
    target.iv_detile = null;
    target.iv_no_hint = null;
    target.ll_bottom = null;
    target.tv_name = null;
    target.tv_author = null;
    target.tv_score = null;
    target.tv_time = null;
    target.tv_time_all = null;
    target.tv_hint = null;
    target.nestedScrollView = null;
    target.rl_type = null;
    target.tv_type = null;
    target.iv_type = null;
    target.iv_detile2 = null;
  }
}
