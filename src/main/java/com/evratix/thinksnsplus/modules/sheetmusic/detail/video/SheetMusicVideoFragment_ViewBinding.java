/*
 * Attaches a SheetMusicVideoFragment to the views of its inflated layout and later detaches them.
 * The constructor looks up each id under source, checks the view's type and stores it in the
 * matching fragment field. unbind clears those same fields and forgets the fragment. The held
 * target is the only state, so construction must come first and unbind may run only once.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.detail.video;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.view.KnowmusicPracticeLoadingView;

public class SheetMusicVideoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is non-null from construction until unbind, which uses null to
   * detect a repeated call.
   */
  private SheetMusicVideoFragment target;

  /**
   * Must run on the UI thread. Each findRequiredViewAsType call throws if the id is absent under
   * source or the view is not of the given class, and its message names the field. A layout
   * missing any of these views therefore fails here rather than at first use.
   */
  @UiThread
  public SheetMusicVideoFragment_ViewBinding(SheetMusicVideoFragment target, View source) {
    this.target = target;

    target.video_view = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'video_view'", TXCloudVideoView.class);
    target.ctrl_layout = Utils.findRequiredViewAsType(source, R.id.ctrl_layout, "field 'ctrl_layout'", RelativeLayout.class);
    target.play_iv = Utils.findRequiredViewAsType(source, R.id.play_iv, "field 'play_iv'", ImageView.class);
    target.iv_paly2 = Utils.findRequiredViewAsType(source, R.id.iv_paly2, "field 'iv_paly2'", ImageView.class);
    target.voice_iv = Utils.findRequiredViewAsType(source, R.id.voice_iv, "field 'voice_iv'", ImageView.class);
    target.full_iv = Utils.findRequiredViewAsType(source, R.id.full_iv, "field 'full_iv'", ImageView.class);
    // root_layout and title_tv resolve their ids through com.jalsaren.mp.R, not this module's R,
    // so the ids must exist there.
    target.root_layout = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.root_layout, "field 'root_layout'", FrameLayout.class);
    target.scroll_ll = Utils.findRequiredViewAsType(source, R.id.scroll_ll, "field 'scroll_ll'", LinearLayout.class);
    // seek_bar is bound as AppCompatSeekBar, while volumeSeekBar and brightnessSeekBar below are
    // bound only as ProgressBar, so only ProgressBar methods are reachable through those two
    // fields.
    target.seek_bar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seek_bar'", AppCompatSeekBar.class);
    target.schedule_tv = Utils.findRequiredViewAsType(source, R.id.schedule_tv, "field 'schedule_tv'", TextView.class);
    target.total_schedule_tv = Utils.findRequiredViewAsType(source, R.id.total_schedule_tv, "field 'total_schedule_tv'", TextView.class);
    target.back_layout = Utils.findRequiredViewAsType(source, R.id.back_layout, "field 'back_layout'", LinearLayout.class);
    target.scroll_iv = Utils.findRequiredViewAsType(source, R.id.scroll_iv, "field 'scroll_iv'", ImageView.class);
    target.scroll_progressBar = Utils.findRequiredViewAsType(source, R.id.scroll_progressBar, "field 'scroll_progressBar'", ProgressBar.class);
    target.scroll_tv = Utils.findRequiredViewAsType(source, R.id.scroll_tv, "field 'scroll_tv'", TextView.class);
    target.scroll_total_tv = Utils.findRequiredViewAsType(source, R.id.scroll_total_tv, "field 'scroll_total_tv'", TextView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.title_tv, "field 'title_tv'", TextView.class);
    target.loading_view = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loading_view'", KnowmusicPracticeLoadingView.class);
    target.volumeSeekBar = Utils.findRequiredViewAsType(source, R.id.volumeSeekBar, "field 'volumeSeekBar'", ProgressBar.class);
    target.brightnessSeekBar = Utils.findRequiredViewAsType(source, R.id.brightnessSeekBar, "field 'brightnessSeekBar'", ProgressBar.class);
    target.ll_volume = Utils.findRequiredViewAsType(source, R.id.ll_volume, "field 'll_volume'", LinearLayout.class);
    target.ll_brightness = Utils.findRequiredViewAsType(source, R.id.ll_brightness, "field 'll_brightness'", LinearLayout.class);
    target.iv_volume = Utils.findRequiredViewAsType(source, R.id.iv_volume, "field 'iv_volume'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local before the field is cleared, so the fields below can still
    // be nulled after this object stops referencing the fragment.
    SheetMusicVideoFragment target = this.target;
    // A second call fails fast with this exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to the old view tree; code that
    // reads these fields after unbind will see null.
    target.video_view = null;
    target.ctrl_layout = null;
    target.play_iv = null;
    target.iv_paly2 = null;
    target.voice_iv = null;
    target.full_iv = null;
    target.root_layout = null;
    target.scroll_ll = null;
    target.seek_bar = null;
    target.schedule_tv = null;
    target.total_schedule_tv = null;
    target.back_layout = null;
    target.scroll_iv = null;
    target.scroll_progressBar = null;
    target.scroll_tv = null;
    target.scroll_total_tv = null;
    target.title_tv = null;
    target.loading_view = null;
    target.volumeSeekBar = null;
    target.brightnessSeekBar = null;
    target.ll_volume = null;
    target.ll_brightness = null;
    target.iv_volume = null;
  }
}
