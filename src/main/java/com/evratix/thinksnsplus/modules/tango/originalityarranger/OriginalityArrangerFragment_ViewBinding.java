/*
 * Binds the views of one fragment layout to that fragment's fields and later releases them. The
 * constructor takes an inflated view tree and looks up each id in turn. It casts each match to the
 * declared widget type and stores it on the target fragment. unbind() clears the stored fragment
 * reference and then nulls every field the constructor filled, so the two methods must list the
 * same fields. Call the constructor once after inflation and unbind() at most once afterwards.
 */
package com.evratix.thinksnsplus.modules.tango.originalityarranger;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;
import com.evratix.thinksnsplus.modules.tango.make.view.WaveView;
import com.evratix.thinksnsplus.modules.tango.newmultitrack.view.TranscribeView;
import com.evratix.thinksnsplus.modules.tango.newmultitrack.view.TranscribeView2;
import com.evratix.thinksnsplus.modules.tool.common_chords.view.piano.PianoKeyBoard;

/**
 * Implements ButterKnife's Unbinder, so whoever creates this object keeps it and calls unbind()
 * when the fragment's views go away. After that, the fragment no longer holds references to the
 * old view tree.
 */
public class OriginalityArrangerFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by the first unbind(). A null value is what marks the
   * bindings as already cleared, and a second unbind() checks for it.
   */
  private OriginalityArrangerFragment target;

  @UiThread
  public OriginalityArrangerFragment_ViewBinding(OriginalityArrangerFragment target, View source) {
    // The target is stored before any lookup. If a lookup throws, the exception escapes the
    // constructor, so no binding object is returned and unbind() can never be reached.
    this.target = target;

    // This id comes from the imported com.jalsaren.mp.R, while most other lookups name
    // com.evratix.thinksnsplus.R in full. Changing the import changes which R this lookup uses,
    // and the same applies to iv_phone.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // Each lookup uses ButterKnife's findRequiredViewAsType: it fails with an
    // IllegalStateException if the id is absent from source or if the view is not of the given
    // class. The quoted "field '...'" text only goes into that error message, so it should match
    // the field name.
    target.scroll_originality = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.scroll_originality, "field 'scroll_originality'", NestedScrollView.class);
    target.scroll_devicesetting = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.scroll_devicesetting, "field 'scroll_devicesetting'", NestedScrollView.class);
    // The field types here must match the declarations in OriginalityArrangerFragment, because the
    // class argument is also the return type assigned to the field. Changing a widget in the
    // layout means changing both this class argument and the field's type.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.iv_devicesetting = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_devicesetting, "field 'iv_devicesetting'", ImageView.class);
    target.ll_devicesetting = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_devicesetting, "field 'll_devicesetting'", LinearLayout.class);
    target.ll_back = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.recycler_chord = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycler_chord, "field 'recycler_chord'", RecyclerView.class);
    target.recycler_strumming = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycler_strumming, "field 'recycler_strumming'", RecyclerView.class);
    // ll_pad and ll_pinao are containers looked up as LinearLayout. If the layout turns either one
    // into another ViewGroup type, this cast fails at bind time rather than at compile time.
    target.ll_pad = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_pad, "field 'll_pad'", LinearLayout.class);
    target.ll_pinao = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_pinao, "field 'll_pinao'", LinearLayout.class);
    target.iv_blue = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_blue, "field 'iv_blue'", ImageView.class);
    target.iv_volum = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_volum, "field 'iv_volum'", ImageView.class);
    target.iv_jiepai = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_jiepai, "field 'iv_jiepai'", ImageView.class);
    target.iv_toleft = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_toleft, "field 'iv_toleft'", ImageView.class);
    target.iv_play = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_play, "field 'iv_play'", ImageView.class);
    target.iv_record = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_record, "field 'iv_record'", ImageView.class);
    target.iv_file = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_file, "field 'iv_file'", ImageView.class);
    target.iv_save = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_save, "field 'iv_save'", ImageView.class);
    target.iv_send = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_send, "field 'iv_send'", ImageView.class);
    target.iv_KeyBoard = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_KeyBoard, "field 'iv_KeyBoard'", ImageView.class);
    target.iv_chord = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_chord, "field 'iv_chord'", ImageView.class);
    target.iv_strumming = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_strumming, "field 'iv_strumming'", ImageView.class);
    target.iv_pad = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_pad, "field 'iv_pad'", ImageView.class);
    // The four ll_record_* containers and the four waveview_* views below pair up by name, one for
    // each part: keyboard, chord, strumming and pad. The misspelling "sturmming" is part of both
    // the id and the field name, so it must stay consistent with the layout and the fragment.
    target.ll_record_KeyBoard = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_record_KeyBoard, "field 'll_record_KeyBoard'", LinearLayout.class);
    target.ll_record_chord = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_record_chord, "field 'll_record_chord'", LinearLayout.class);
    target.ll_record_sturmming = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_record_sturmming, "field 'll_record_sturmming'", LinearLayout.class);
    target.ll_record_pad = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_record_pad, "field 'll_record_pad'", LinearLayout.class);
    // WaveView is a custom view from the make package. The layout must declare these ids with that
    // class or a subclass of it, or the cast check throws.
    target.waveview_keyboard = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.waveview_keyboard, "field 'waveview_keyboard'", WaveView.class);
    target.waveview_chord = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.waveview_chord, "field 'waveview_chord'", WaveView.class);
    target.waveview_sturmming = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.waveview_sturmming, "field 'waveview_sturmming'", WaveView.class);
    target.waveview_pad = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.waveview_pad, "field 'waveview_pad'", WaveView.class);
    // TranscribeView and TranscribeView2 are separate classes bound to separate ids, so neither
    // can stand in for the other in the layout.
    target.transcribeview = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.transcribeview, "field 'transcribeview'", TranscribeView.class);
    target.transcribeview2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.transcribeview2, "field 'transcribeview2'", TranscribeView2.class);
    target.ll_one_chord = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_one_chord, "field 'll_one_chord'", LinearLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tv_piano_top = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_piano_top, "field 'tv_piano_top'", TextView.class);
    target.tv_piano_next = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_piano_next, "field 'tv_piano_next'", TextView.class);
    target.tv_top_page = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_top_page, "field 'tv_top_page'", TextView.class);
    target.tv_page_num = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_page_num, "field 'tv_page_num'", TextView.class);
    target.tv_next_page = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_next_page, "field 'tv_next_page'", TextView.class);
    // piano_pb is bound as the custom PianoKeyBoard type from the common_chords tool package, not
    // as a ProgressBar.
    target.piano_pb = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.piano_pb, "field 'piano_pb'", PianoKeyBoard.class);
    target.ll_speed = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_speed, "field 'll_speed'", LinearLayout.class);
    target.iv_speed_jian = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_speed_jian, "field 'iv_speed_jian'", ImageView.class);
    target.iv_speed_add = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_speed_add, "field 'iv_speed_add'", ImageView.class);
    target.tv_speed = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_speed, "field 'tv_speed'", TextView.class);
    target.iv_pai_top = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_pai_top, "field 'iv_pai_top'", ImageView.class);
    target.iv_pai_next = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_pai_next, "field 'iv_pai_next'", ImageView.class);
    target.tv_pai = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_pai, "field 'tv_pai'", TextView.class);
    // tv_num1 to tv_num3 are three separate fields rather than an array. Adding a fourth needs a
    // new id, a new field, a line here and a line in unbind().
    target.tv_num1 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_num1, "field 'tv_num1'", TextView.class);
    target.tv_num2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_num2, "field 'tv_num2'", TextView.class);
    target.tv_num3 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_num3, "field 'tv_num3'", TextView.class);
    target.ll_nums = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_nums, "field 'll_nums'", LinearLayout.class);
    target.horizontal_scroll = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.horizontal_scroll, "field 'horizontal_scroll'", HorizontalScrollView.class);
    target.ll_volume = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_volume, "field 'll_volume'", LinearLayout.class);
    target.ll_volume_bottom = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_volume_bottom, "field 'll_volume_bottom'", LinearLayout.class);
    // Five SeekBars are bound here, one overall and four named after the parts. The five TextViews
    // from tv_all_volum onward follow the same naming, one for each bar.
    target.seekbar_volume = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.seekbar_volume, "field 'seekbar_volume'", SeekBar.class);
    target.seekbar_keybord = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.seekbar_keybord, "field 'seekbar_keybord'", SeekBar.class);
    target.seekbar_chord = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.seekbar_chord, "field 'seekbar_chord'", SeekBar.class);
    target.seekbar_strumming = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.seekbar_strumming, "field 'seekbar_strumming'", SeekBar.class);
    target.seekbar_pad = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.seekbar_pad, "field 'seekbar_pad'", SeekBar.class);
    target.tv_all_volum = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_all_volum, "field 'tv_all_volum'", TextView.class);
    target.tv_keybord_volum = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_keybord_volum, "field 'tv_keybord_volum'", TextView.class);
    target.tv_chord_volum = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_chord_volum, "field 'tv_chord_volum'", TextView.class);
    target.tv_strumming_volum = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_strumming_volum, "field 'tv_strumming_volum'", TextView.class);
    target.tv_pad_volum = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_pad_volum, "field 'tv_pad_volum'", TextView.class);
    // rl_pad0 to rl_pad6 bind seven separate RelativeLayout ids, numbered from zero.
    target.rl_pad0 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.rl_pad0, "field 'rl_pad0'", RelativeLayout.class);
    target.rl_pad1 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.rl_pad1, "field 'rl_pad1'", RelativeLayout.class);
    target.rl_pad2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.rl_pad2, "field 'rl_pad2'", RelativeLayout.class);
    target.rl_pad3 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.rl_pad3, "field 'rl_pad3'", RelativeLayout.class);
    target.rl_pad4 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.rl_pad4, "field 'rl_pad4'", RelativeLayout.class);
    target.rl_pad5 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.rl_pad5, "field 'rl_pad5'", RelativeLayout.class);
    target.rl_pad6 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.rl_pad6, "field 'rl_pad6'", RelativeLayout.class);
    target.iv_yueqi = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_yueqi, "field 'iv_yueqi'", ImageView.class);
    // Like iv_back, this id is taken from the imported com.jalsaren.mp.R rather than
    // com.evratix.thinksnsplus.R.
    target.iv_phone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'iv_phone'", ImageView.class);
    // ll_other is the last lookup. If an earlier lookup throws, the fields before it stay set on
    // the fragment and the later ones keep their previous values.
    target.ll_other = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_other, "field 'll_other'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is read into a local so the instance field can be cleared first while the
    // fields below are still reachable through the local copy.
    OriginalityArrangerFragment target = this.target;
    // A second call throws instead of doing nothing. For example, calling unbind() in both
    // onDestroyView and onDestroy would fail on the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The instance field is cleared before the view fields. This makes any later unbind() call hit
    // the check above, even if that call comes while this one is still clearing fields.
    this.target = null;

    // Every field the constructor assigns is set to null here, in the same order. A binding added
    // to the constructor but left out here would keep its view alive after unbind().
    target.iv_back = null;
    target.scroll_originality = null;
    target.scroll_devicesetting = null;
    target.recyclerView = null;
    target.iv_devicesetting = null;
    target.ll_devicesetting = null;
    target.ll_back = null;
    target.recycler_chord = null;
    target.recycler_strumming = null;
    target.ll_pad = null;
    target.ll_pinao = null;
    target.iv_blue = null;
    target.iv_volum = null;
    target.iv_jiepai = null;
    target.iv_toleft = null;
    target.iv_play = null;
    target.iv_record = null;
    target.iv_file = null;
    target.iv_save = null;
    target.iv_send = null;
    target.iv_KeyBoard = null;
    target.iv_chord = null;
    target.iv_strumming = null;
    target.iv_pad = null;
    target.ll_record_KeyBoard = null;
    target.ll_record_chord = null;
    target.ll_record_sturmming = null;
    target.ll_record_pad = null;
    target.waveview_keyboard = null;
    target.waveview_chord = null;
    target.waveview_sturmming = null;
    target.waveview_pad = null;
    target.transcribeview = null;
    target.transcribeview2 = null;
    target.ll_one_chord = null;
    target.viewpager = null;
    target.tv_piano_top = null;
    target.tv_piano_next = null;
    target.tv_top_page = null;
    target.tv_page_num = null;
    target.tv_next_page = null;
    target.piano_pb = null;
    target.ll_speed = null;
    target.iv_speed_jian = null;
    target.iv_speed_add = null;
    target.tv_speed = null;
    target.iv_pai_top = null;
    target.iv_pai_next = null;
    target.tv_pai = null;
    target.tv_num1 = null;
    target.tv_num2 = null;
    target.tv_num3 = null;
    target.ll_nums = null;
    target.horizontal_scroll = null;
    target.ll_volume = null;
    target.ll_volume_bottom = null;
    target.seekbar_volume = null;
    target.seekbar_keybord = null;
    target.seekbar_chord = null;
    target.seekbar_strumming = null;
    target.seekbar_pad = null;
    target.tv_all_volum = null;
    target.tv_keybord_volum = null;
    target.tv_chord_volum = null;
    target.tv_strumming_volum = null;
    target.tv_pad_volum = null;
    target.rl_pad0 = null;
    target.rl_pad1 = null;
    target.rl_pad2 = null;
    target.rl_pad3 = null;
    target.rl_pad4 = null;
    target.rl_pad5 = null;
    target.rl_pad6 = null;
    target.iv_yueqi = null;
    // iv_phone was looked up through the imported R, but it is released the same way as the other
    // fields.
    target.iv_phone = null;
    // After this last assignment, the fragment holds no view from the bound tree. Its code must
    // treat these fields as null until a new binding is created.
    target.ll_other = null;
  }
}
