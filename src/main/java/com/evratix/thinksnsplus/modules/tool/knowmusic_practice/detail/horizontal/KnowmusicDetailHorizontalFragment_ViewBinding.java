/*
 * Binds the fragment's nineteen view fields to views found under a layout root and later clears
 * them again. The constructor looks up each id under source and casts the view to its field's
 * type. unbind nulls every one of those fields and drops the reference to the fragment. A second
 * unbind throws IllegalStateException.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.detail.horizontal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.tool.common_chords.view.piano.PianoKeyBoard;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.view.PianoSeekBar;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.view.TimerView;

public class KnowmusicDetailHorizontalFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live and null after unbind, so this field doubles as the
   * already-cleared flag.
   */
  private KnowmusicDetailHorizontalFragment target;

  /**
   * Runs on the UI thread. findRequiredViewAsType fails when an id is absent under source or the
   * view is not of the requested class, and the quoted field description identifies which binding
   * failed.
   */
  @UiThread
  public KnowmusicDetailHorizontalFragment_ViewBinding(KnowmusicDetailHorizontalFragment target,
      View source) {
    this.target = target;

    // The piano views and both TimerViews are custom classes. The layout must declare these ids
    // with exactly these classes, or the cast check fails.
    target.piano_sb = Utils.findRequiredViewAsType(source, R.id.piano_sb, "field 'piano_sb'", PianoSeekBar.class);
    target.piano_pb = Utils.findRequiredViewAsType(source, R.id.piano_pb, "field 'piano_pb'", PianoKeyBoard.class);
    target.henshu_tv = Utils.findRequiredViewAsType(source, R.id.henshu_tv, "field 'henshu_tv'", TextView.class);
    target.blue_tv = Utils.findRequiredViewAsType(source, R.id.blue_tv, "field 'blue_tv'", TextView.class);
    target.timer_tv = Utils.findRequiredViewAsType(source, R.id.timer_tv, "field 'timer_tv'", TextView.class);
    target.timer_view = Utils.findRequiredViewAsType(source, R.id.timer_view, "field 'timer_view'", TimerView.class);
    target.hengshu_ll = Utils.findRequiredViewAsType(source, R.id.hengshu_ll, "field 'hengshu_ll'", LinearLayout.class);
    target.blue_ll = Utils.findRequiredViewAsType(source, R.id.blue_ll, "field 'blue_ll'", LinearLayout.class);
    target.timer_ll = Utils.findRequiredViewAsType(source, R.id.timer_ll, "field 'timer_ll'", LinearLayout.class);
    target.timer_iv = Utils.findRequiredViewAsType(source, R.id.timer_iv, "field 'timer_iv'", ImageView.class);
    target.blue_iv = Utils.findRequiredViewAsType(source, R.id.blue_iv, "field 'blue_iv'", ImageView.class);
    target.back_iv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'back_iv'", ImageView.class);
    target.topic_tv = Utils.findRequiredViewAsType(source, R.id.topic_tv, "field 'topic_tv'", TextView.class);
    target.topic_convert_tv = Utils.findRequiredViewAsType(source, R.id.topic_convert_tv, "field 'topic_convert_tv'", TextView.class);
    target.restart_tv = Utils.findRequiredViewAsType(source, R.id.restart_tv, "field 'restart_tv'", TextView.class);
    target.change_tab_tv = Utils.findRequiredViewAsType(source, R.id.change_tab_tv, "field 'change_tab_tv'", TextView.class);
    target.toolbar_layout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbar_layout'", LinearLayout.class);
    target.timer2_view = Utils.findRequiredViewAsType(source, R.id.timer2_view, "field 'timer2_view'", TimerView.class);
    target.score_name_tv = Utils.findRequiredViewAsType(source, R.id.score_name_tv, "field 'score_name_tv'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this one so that these nineteen fields are still
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before the views are cleared. A
    // repeated call therefore hits the check and throws instead of silently running again.
    KnowmusicDetailHorizontalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.piano_sb = null;
    target.piano_pb = null;
    target.henshu_tv = null;
    target.blue_tv = null;
    target.timer_tv = null;
    target.timer_view = null;
    target.hengshu_ll = null;
    target.blue_ll = null;
    target.timer_ll = null;
    target.timer_iv = null;
    target.blue_iv = null;
    target.back_iv = null;
    target.topic_tv = null;
    target.topic_convert_tv = null;
    target.restart_tv = null;
    target.change_tab_tv = null;
    target.toolbar_layout = null;
    target.timer2_view = null;
    target.score_name_tv = null;
  }
}
