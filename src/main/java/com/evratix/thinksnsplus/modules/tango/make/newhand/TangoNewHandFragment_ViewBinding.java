/*
 * Binds TangoNewHandFragment's view fields to views found under a root view, and clears them again
 * on unbind. The constructor looks up each id and checks it against the field's type, so the
 * fragment's layout decides whether binding succeeds; unbind() sets every bound field back to null
 * and forgets the fragment. The two form a one-way pair: one constructor call, then at most one
 * unbind, after which the fragment must not use those fields.
 */
package com.evratix.thinksnsplus.modules.tango.make.newhand;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.tango.make.view.WaveView;
import com.evratix.thinksnsplus.modules.tool.common_chords.view.piano.PianoKeyBoard;

public class TangoNewHandFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between binding and unbind; it is null afterwards, which is how unbind
   * detects a second call.
   */
  private TangoNewHandFragment target;

  @UiThread
  public TangoNewHandFragment_ViewBinding(TangoNewHandFragment target, View source) {
    this.target = target;

    // iv_back and tv_title resolve ids from com.jalsaren.mp.R, while every other field uses this
    // app's R. The layout must contain views with those ids.
    target.iv_back = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.iv_back, "field 'iv_back'", ImageView.class);
    // findRequiredViewAsType fails at once if an id is missing or the view is not of the given
    // class, quoting the field name in its message, so a layout change breaks here rather than at
    // first use of the field.
    target.tv_pianolist = Utils.findRequiredViewAsType(source, R.id.tv_pianolist, "field 'tv_pianolist'", TextView.class);
    target.tv_qupu = Utils.findRequiredViewAsType(source, R.id.tv_qupu, "field 'tv_qupu'", TextView.class);
    target.tv_lyrid = Utils.findRequiredViewAsType(source, R.id.tv_lyrid, "field 'tv_lyrid'", TextView.class);
    target.iv_suo = Utils.findRequiredViewAsType(source, R.id.iv_suo, "field 'iv_suo'", ImageView.class);
    target.tv_gm = Utils.findRequiredViewAsType(source, R.id.tv_gm, "field 'tv_gm'", TextView.class);
    target.iv_piano = Utils.findRequiredViewAsType(source, R.id.iv_piano, "field 'iv_piano'", ImageView.class);
    target.tv_add_music = Utils.findRequiredViewAsType(source, R.id.tv_add_music, "field 'tv_add_music'", TextView.class);
    target.rl_music1 = Utils.findRequiredViewAsType(source, R.id.rl_music1, "field 'rl_music1'", RelativeLayout.class);
    target.ll_music1 = Utils.findRequiredViewAsType(source, R.id.ll_music1, "field 'll_music1'", LinearLayout.class);
    target.ll_music2 = Utils.findRequiredViewAsType(source, R.id.ll_music2, "field 'll_music2'", LinearLayout.class);
    // Custom view classes such as WaveView and PianoKeyBoard are checked by class too, so the
    // layout must declare those exact types or subclasses of them at these ids.
    target.waveview = Utils.findRequiredViewAsType(source, R.id.waveview, "field 'waveview'", WaveView.class);
    target.rl_music2 = Utils.findRequiredViewAsType(source, R.id.rl_music2, "field 'rl_music2'", RelativeLayout.class);
    target.waveview2 = Utils.findRequiredViewAsType(source, R.id.waveview2, "field 'waveview2'", WaveView.class);
    target.rl_music3 = Utils.findRequiredViewAsType(source, R.id.rl_music3, "field 'rl_music3'", RelativeLayout.class);
    target.waveview3 = Utils.findRequiredViewAsType(source, R.id.waveview3, "field 'waveview3'", WaveView.class);
    target.rl_music4 = Utils.findRequiredViewAsType(source, R.id.rl_music4, "field 'rl_music4'", RelativeLayout.class);
    target.waveview4 = Utils.findRequiredViewAsType(source, R.id.waveview4, "field 'waveview4'", WaveView.class);
    target.rl_music5 = Utils.findRequiredViewAsType(source, R.id.rl_music5, "field 'rl_music5'", RelativeLayout.class);
    target.waveview5 = Utils.findRequiredViewAsType(source, R.id.waveview5, "field 'waveview5'", WaveView.class);
    target.tv_change_sing = Utils.findRequiredViewAsType(source, R.id.tv_change_sing, "field 'tv_change_sing'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_author = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tv_author'", TextView.class);
    target.tv_model = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tv_model'", TextView.class);
    target.blue_iv = Utils.findRequiredViewAsType(source, R.id.blue_iv, "field 'blue_iv'", ImageView.class);
    target.iv_paly = Utils.findRequiredViewAsType(source, R.id.iv_paly, "field 'iv_paly'", ImageView.class);
    target.iv_start_bottom = Utils.findRequiredViewAsType(source, R.id.iv_start_bottom, "field 'iv_start_bottom'", ImageView.class);
    target.iv_stop_bottom = Utils.findRequiredViewAsType(source, R.id.iv_stop_bottom, "field 'iv_stop_bottom'", ImageView.class);
    target.ll_rerecording = Utils.findRequiredViewAsType(source, R.id.ll_rerecording, "field 'll_rerecording'", LinearLayout.class);
    target.ll_send = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'll_send'", LinearLayout.class);
    // The three RecyclerViews are only found and typed here; this binding sets no adapter or
    // layout manager on them.
    target.lyricrecycle = Utils.findRequiredViewAsType(source, R.id.lyricrecycle, "field 'lyricrecycle'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recycle_guitar = Utils.findRequiredViewAsType(source, R.id.recycle_guitar, "field 'recycle_guitar'", RecyclerView.class);
    target.piano_pb = Utils.findRequiredViewAsType(source, R.id.piano_pb, "field 'piano_pb'", PianoKeyBoard.class);
    target.ll_pinao = Utils.findRequiredViewAsType(source, R.id.ll_pinao, "field 'll_pinao'", LinearLayout.class);
    target.tv_top_page = Utils.findRequiredViewAsType(source, R.id.tv_top_page, "field 'tv_top_page'", TextView.class);
    target.tv_page_num = Utils.findRequiredViewAsType(source, R.id.tv_page_num, "field 'tv_page_num'", TextView.class);
    target.tv_next_page = Utils.findRequiredViewAsType(source, R.id.tv_next_page, "field 'tv_next_page'", TextView.class);
    target.tv_piano_top = Utils.findRequiredViewAsType(source, R.id.tv_piano_top, "field 'tv_piano_top'", TextView.class);
    target.tv_piano_next = Utils.findRequiredViewAsType(source, R.id.tv_piano_next, "field 'tv_piano_next'", TextView.class);
    target.tv_yueqi_type = Utils.findRequiredViewAsType(source, R.id.tv_yueqi_type, "field 'tv_yueqi_type'", TextView.class);
    target.tv_volume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'tv_volume'", TextView.class);
    target.tv_chords = Utils.findRequiredViewAsType(source, R.id.tv_chords, "field 'tv_chords'", TextView.class);
    // Field names and ids differ here: vbContent maps to R.id.webView and vbContent2 to
    // R.id.webView2, so renaming an id means editing these lines, not the field names.
    target.vbContent = Utils.findRequiredViewAsType(source, R.id.webView, "field 'vbContent'", WebView.class);
    target.vbContent2 = Utils.findRequiredViewAsType(source, R.id.webView2, "field 'vbContent2'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TangoNewHandFragment target = this.target;
    // A second unbind throws IllegalStateException instead of passing silently, because the first
    // call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the local copy carries out the clearing while the
    // binding already counts as spent.
    this.target = null;

    // Every field set in the constructor is nulled here, so the fragment stops holding views whose
    // layout is gone; a field added to the constructor needs a matching line here.
    target.iv_back = null;
    target.tv_pianolist = null;
    target.tv_qupu = null;
    target.tv_lyrid = null;
    target.iv_suo = null;
    target.tv_gm = null;
    target.iv_piano = null;
    target.tv_add_music = null;
    target.rl_music1 = null;
    target.ll_music1 = null;
    target.ll_music2 = null;
    target.waveview = null;
    target.rl_music2 = null;
    target.waveview2 = null;
    target.rl_music3 = null;
    target.waveview3 = null;
    target.rl_music4 = null;
    target.waveview4 = null;
    target.rl_music5 = null;
    target.waveview5 = null;
    target.tv_change_sing = null;
    target.tv_title = null;
    target.tv_author = null;
    target.tv_model = null;
    target.blue_iv = null;
    target.iv_paly = null;
    target.iv_start_bottom = null;
    target.iv_stop_bottom = null;
    target.ll_rerecording = null;
    target.ll_send = null;
    target.lyricrecycle = null;
    target.recyclerView = null;
    target.recycle_guitar = null;
    target.piano_pb = null;
    target.ll_pinao = null;
    target.tv_top_page = null;
    target.tv_page_num = null;
    target.tv_next_page = null;
    target.tv_piano_top = null;
    target.tv_piano_next = null;
    target.tv_yueqi_type = null;
    target.tv_volume = null;
    target.tv_chords = null;
    // The WebView fields are only dropped from the fragment here; nothing in this binding stops or
    // destroys them.
    target.vbContent = null;
    target.vbContent2 = null;
  }
}
