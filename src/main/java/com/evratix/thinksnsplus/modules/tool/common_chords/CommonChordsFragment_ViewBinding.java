/*
 * Binds the fragment's view fields to views found under a root view, and clears them again. The
 * constructor looks up each required view by id, casts it to the field's type and stores it on the
 * fragment. unbind nulls those same fields and the stored target, so a second unbind throws.
 */
package com.evratix.thinksnsplus.modules.tool.common_chords;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.tool.common_chords.view.input_view.PitchNamesInputView;
import com.evratix.thinksnsplus.modules.tool.common_chords.view.piano.PianoKeyBoard;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CommonChordsFragment_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; null afterwards marks the bindings as already cleared.
   */
  private CommonChordsFragment target;

  @UiThread
  public CommonChordsFragment_ViewBinding(CommonChordsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted field name is used in that error message.
    target.piano_pb = Utils.findRequiredViewAsType(source, R.id.piano_pb, "field 'piano_pb'", PianoKeyBoard.class);
    target.input_view = Utils.findRequiredViewAsType(source, R.id.input_view, "field 'input_view'", PitchNamesInputView.class);
    target.paino_ll = Utils.findRequiredViewAsType(source, R.id.paino_ll, "field 'paino_ll'", LinearLayout.class);
    target.top_rl = Utils.findRequiredViewAsType(source, R.id.top_rl, "field 'top_rl'", RelativeLayout.class);
    target.chords_scroll = Utils.findRequiredViewAsType(source, R.id.chords_scroll, "field 'chords_scroll'", NestedScrollView.class);
    target.play_iv = Utils.findRequiredViewAsType(source, R.id.play_iv, "field 'play_iv'", ImageView.class);
    target.speed_et = Utils.findRequiredViewAsType(source, R.id.speed_et, "field 'speed_et'", EditText.class);
    target.back_iv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'back_iv'", ImageView.class);
    target.note_ll = Utils.findRequiredViewAsType(source, R.id.note_ll, "field 'note_ll'", LinearLayout.class);
    target.note_iv = Utils.findRequiredViewAsType(source, R.id.note_iv, "field 'note_iv'", ImageView.class);
    target.beat_tv = Utils.findRequiredViewAsType(source, R.id.beat_tv, "field 'beat_tv'", TextView.class);
    target.chords_tfl = Utils.findRequiredViewAsType(source, R.id.chords_tfl, "field 'chords_tfl'", TagFlowLayout.class);
    // This id resolves through com.jalsaren.mp.R, not this app's R, yet it is still looked up
    // under the same source view.
    target.ll_all = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.ll_all, "field 'll_all'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonChordsFragment target = this.target;
    // Copying to a local and then nulling this.target makes a repeated unbind fail with
    // IllegalStateException instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field bound in the constructor leaves the fragment holding no references to
    // these views after unbinding.
    target.piano_pb = null;
    target.input_view = null;
    target.paino_ll = null;
    target.top_rl = null;
    target.chords_scroll = null;
    target.play_iv = null;
    target.speed_et = null;
    target.back_iv = null;
    target.note_ll = null;
    target.note_iv = null;
    target.beat_tv = null;
    target.chords_tfl = null;
    target.ll_all = null;
  }
}
