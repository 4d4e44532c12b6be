/*
 * Connects a DeviceGc2hFragment to the widgets of its inflated layout and later disconnects it.
 * The constructor looks up each view under the source view by resource id, casts it to the
 * declared widget type and writes it straight into a fragment field, so those fields must be
 * reachable from this package and the layout must contain every id. unbind undoes this by nulling
 * the same fields and dropping the fragment reference, after which the binding cannot be reused.
 * The fragment must be bound before it reads any of these fields, and unbound once the views are
 * no longer in use.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

/**
 * Implements Unbinder so the caller can keep only the returned Unbinder and release every view
 * reference with one unbind call.
 */
public class DeviceGc2hFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null is the marker unbind checks to refuse a
   * second call.
   */
  private DeviceGc2hFragment target;

  /**
   * Views must be looked up and assigned on the main thread, because Android views are not
   * thread-safe.
   */
  @UiThread
  public DeviceGc2hFragment_ViewBinding(DeviceGc2hFragment target, View source) {
    // Kept so unbind can later null the same fields on the same fragment.
    this.target = target;

    // Each lookup searches the source hierarchy for the id, casts the result to the given class
    // and throws IllegalStateException if the view is missing or of another type; the quoted field
    // text only shows up in that error message. A failure aborts the constructor, so fields
    // assigned earlier keep their views and later ones stay unset.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.ll_yinse = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_yinse, "field 'll_yinse'", LinearLayout.class);
    target.tv_yinse_name = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_yinse_name, "field 'tv_yinse_name'", TextView.class);
    target.ll_yidiao = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_yidiao, "field 'll_yidiao'", LinearLayout.class);
    target.tv_yidiao_name = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_yidiao_name, "field 'tv_yidiao_name'", TextView.class);
    target.ll_huxi = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_huxi, "field 'll_huxi'", LinearLayout.class);
    target.tv_huxi = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_huxi, "field 'tv_huxi'", TextView.class);
    target.tv_volumenum = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_volumenum, "field 'tv_volumenum'", TextView.class);
    // seekbar and seekbar_pitchBend are the only SeekBar fields; turning either layout entry into
    // another widget type makes the cast fail when the fragment is bound.
    target.seekbar = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.seekbar, "field 'seekbar'", SeekBar.class);
    target.iv_jian = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_jian, "field 'iv_jian'", ImageView.class);
    target.iv_add = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_add, "field 'iv_add'", ImageView.class);
    // The five tv_eight views are separate fields rather than an array, so adding a sixth means a
    // new field in the fragment, a lookup here and a matching null in unbind.
    target.tv_eight0 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_eight0, "field 'tv_eight0'", TextView.class);
    target.tv_eight1 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_eight1, "field 'tv_eight1'", TextView.class);
    target.tv_eight2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_eight2, "field 'tv_eight2'", TextView.class);
    target.tv_eight3 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_eight3, "field 'tv_eight3'", TextView.class);
    target.tv_eight4 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_eight4, "field 'tv_eight4'", TextView.class);
    // cardview_hunxiang0 to cardview_hunxiang4 are cast to TextView, so the layout entries with
    // those ids must be TextView or a subclass, whatever their names suggest.
    target.cardview_hunxiang0 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.cardview_hunxiang0, "field 'cardview_hunxiang0'", TextView.class);
    target.cardview_hunxiang1 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.cardview_hunxiang1, "field 'cardview_hunxiang1'", TextView.class);
    target.cardview_hunxiang2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.cardview_hunxiang2, "field 'cardview_hunxiang2'", TextView.class);
    target.cardview_hunxiang3 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.cardview_hunxiang3, "field 'cardview_hunxiang3'", TextView.class);
    target.cardview_hunxiang4 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.cardview_hunxiang4, "field 'cardview_hunxiang4'", TextView.class);
    // The lookups do not depend on each other, so their order, such as tv_zhifa2 before tv_zhifa1,
    // has no effect on the result.
    target.tv_zhifa2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_zhifa2, "field 'tv_zhifa2'", TextView.class);
    target.tv_zhifa1 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_zhifa1, "field 'tv_zhifa1'", TextView.class);
    target.ll_huxi_curve = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_huxi_curve, "field 'll_huxi_curve'", LinearLayout.class);
    target.tv_huxicurve = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_huxicurve, "field 'tv_huxicurve'", TextView.class);
    // The three card_note and three card_trill views are likewise plain TextView fields, one per
    // id.
    target.card_note0 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.card_note0, "field 'card_note0'", TextView.class);
    target.card_note1 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.card_note1, "field 'card_note1'", TextView.class);
    target.card_note2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.card_note2, "field 'card_note2'", TextView.class);
    target.card_trill0 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.card_trill0, "field 'card_trill0'", TextView.class);
    target.card_trill1 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.card_trill1, "field 'card_trill1'", TextView.class);
    target.card_trill2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.card_trill2, "field 'card_trill2'", TextView.class);
    // The pitch-bend group is a TextView, two ImageView controls and the second SeekBar, each
    // bound under its own id.
    target.tv_pitchBend = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_pitchBend, "field 'tv_pitchBend'", TextView.class);
    target.iv_pitchbend_jian = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_pitchbend_jian, "field 'iv_pitchbend_jian'", ImageView.class);
    target.iv_pitchbend_add = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_pitchbend_add, "field 'iv_pitchbend_add'", ImageView.class);
    target.seekbar_pitchBend = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.seekbar_pitchBend, "field 'seekbar_pitchBend'", SeekBar.class);
    target.iv_notestrength = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_notestrength, "field 'iv_notestrength'", ImageView.class);
    // From ll_fn to ll_glidespean each LinearLayout field is followed by a TextView field; the
    // names are written directly against the fragment, so renaming a field there, for example
    // tv_toker_bottom, needs the same rename here and in unbind.
    target.ll_fn = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_fn, "field 'll_fn'", LinearLayout.class);
    target.tv_fn = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_fn, "field 'tv_fn'", TextView.class);
    target.ll_roker_top = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_roker_top, "field 'll_roker_top'", LinearLayout.class);
    target.tv_roker_top = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_roker_top, "field 'tv_roker_top'", TextView.class);
    target.ll_roker_bottom = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_roker_bottom, "field 'll_roker_bottom'", LinearLayout.class);
    target.tv_toker_bottom = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_toker_bottom, "field 'tv_toker_bottom'", TextView.class);
    target.ll_roker_left = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_roker_left, "field 'll_roker_left'", LinearLayout.class);
    target.tv_toker_left = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_toker_left, "field 'tv_toker_left'", TextView.class);
    target.ll_roker_right = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_roker_right, "field 'll_roker_right'", LinearLayout.class);
    target.tv_toker_right = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_toker_right, "field 'tv_toker_right'", TextView.class);
    target.ll_voiceFrequency = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_voiceFrequency, "field 'll_voiceFrequency'", LinearLayout.class);
    target.tv_voiceFrequency = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_voiceFrequency, "field 'tv_voiceFrequency'", TextView.class);
    target.ll_midi = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_midi, "field 'll_midi'", LinearLayout.class);
    target.tv_midi = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_midi, "field 'tv_midi'", TextView.class);
    target.ll_closephone = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_closephone, "field 'll_closephone'", LinearLayout.class);
    target.tv_closephone = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_closephone, "field 'tv_closephone'", TextView.class);
    target.ll_glidespean = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_glidespean, "field 'll_glidespean'", LinearLayout.class);
    target.tv_glidespead = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_glidespead, "field 'tv_glidespead'", TextView.class);
    // ll_other is bound as a LinearLayout with no TextView paired to it.
    target.ll_other = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_other, "field 'll_other'", LinearLayout.class);
    target.iv_hint = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_hint, "field 'iv_hint'", ImageView.class);
    target.ll_hint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'll_hint'", LinearLayout.class);
    target.tv_next = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_next, "field 'tv_next'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    // tv_next and tv_next2 are distinct views under distinct ids, and both are required to be
    // present.
    target.tv_next2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_next2, "field 'tv_next2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first, so the field can be cleared while the fragment's fields are still
    // reachable through the local.
    DeviceGc2hFragment target = this.target;
    // A second call finds null here and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference stops this binding from holding the fragment and marks it as used.
    this.target = null;

    // Each field assigned in the constructor is nulled here in the same order; a field bound above
    // but left out here would keep its view referenced after unbind.
    target.iv_back = null;
    target.ll_yinse = null;
    target.tv_yinse_name = null;
    target.ll_yidiao = null;
    target.tv_yidiao_name = null;
    target.ll_huxi = null;
    target.tv_huxi = null;
    target.tv_volumenum = null;
    target.seekbar = null;
    target.iv_jian = null;
    target.iv_add = null;
    target.tv_eight0 = null;
    target.tv_eight1 = null;
    target.tv_eight2 = null;
    target.tv_eight3 = null;
    target.tv_eight4 = null;
    target.cardview_hunxiang0 = null;
    target.cardview_hunxiang1 = null;
    target.cardview_hunxiang2 = null;
    target.cardview_hunxiang3 = null;
    target.cardview_hunxiang4 = null;
    target.tv_zhifa2 = null;
    target.tv_zhifa1 = null;
    target.ll_huxi_curve = null;
    target.tv_huxicurve = null;
    target.card_note0 = null;
    target.card_note1 = null;
    target.card_note2 = null;
    target.card_trill0 = null;
    target.card_trill1 = null;
    target.card_trill2 = null;
    target.tv_pitchBend = null;
    target.iv_pitchbend_jian = null;
    target.iv_pitchbend_add = null;
    target.seekbar_pitchBend = null;
    target.iv_notestrength = null;
    target.ll_fn = null;
    target.tv_fn = null;
    target.ll_roker_top = null;
    target.tv_roker_top = null;
    target.ll_roker_bottom = null;
    target.tv_toker_bottom = null;
    target.ll_roker_left = null;
    target.tv_toker_left = null;
    target.ll_roker_right = null;
    target.tv_toker_right = null;
    target.ll_voiceFrequency = null;
    target.tv_voiceFrequency = null;
    target.ll_midi = null;
    target.tv_midi = null;
    target.ll_closephone = null;
    target.tv_closephone = null;
    target.ll_glidespean = null;
    target.tv_glidespead = null;
    target.ll_other = null;
    target.iv_hint = null;
    target.ll_hint = null;
    target.tv_next = null;
    target.tv_cancel = null;
    // Last of the constructor's fields; a new binding added above needs its null added here as
    // well.
    target.tv_next2 = null;
  }
}
