/*
 * Binds each view field of EditAnswersFragment to its view in the inflated layout and releases
 * them again. The constructor looks up every field by id and required type, and unbind nulls the
 * same fields, so the fragment holds view references only between the two calls. Each binding
 * object serves one fragment and unbinds once.
 */
package com.evratix.thinksnsplus.modules.home.questionssend.editanswer;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lxj.xpopup.photoview.PhotoView;
import com.jalsaren.mp.R;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;

/**
 * Keeps the fragment as target until unbind; afterwards target is null, and that null marks the
 * binding as cleared.
 */
public class EditAnswersFragment_ViewBinding implements Unbinder {
  private EditAnswersFragment target;

  @UiThread
  public EditAnswersFragment_ViewBinding(EditAnswersFragment target, View source) {
    // target is set before the lookups; if a lookup throws, the fields bound so far stay assigned
    // and target is still set.
    this.target = target;

    // Ids are read from two R classes, com.jalsaren.mp.R and com.evratix.thinksnsplus.R. When
    // moving or renaming an id, check which R each line uses. The imported R serves iv_back,
    // et_content, ll_bottom, iv_delete, recyclerView_emojis, filter_player_layout, tv_delete and
    // tv_title.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_send = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_send, "field 'tv_send'", TextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    // recycle_img, recycle_video, recycle_audio and recycle_music are each required separately, so
    // every one must be present in the layout whenever this fragment binds, whether or not it is
    // shown.
    target.recycle_img = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycle_img, "field 'recycle_img'", RecyclerView.class);
    target.recycle_video = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycle_video, "field 'recycle_video'", RecyclerView.class);
    target.recycle_audio = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycle_audio, "field 'recycle_audio'", RecyclerView.class);
    target.recycle_music = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycle_music, "field 'recycle_music'", RecyclerView.class);
    target.iv_img_video = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_img_video, "field 'iv_img_video'", ImageView.class);
    target.iv_music = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_music, "field 'iv_music'", ImageView.class);
    target.ll_bottom3 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_bottom3, "field 'll_bottom3'", LinearLayout.class);
    target.tv_ps = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_ps, "field 'tv_ps'", TextView.class);
    target.tv_video = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_video, "field 'tv_video'", TextView.class);
    target.tv_img = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_img, "field 'tv_img'", TextView.class);
    target.ll_bottom2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_bottom2, "field 'll_bottom2'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.tv_recording_time = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_recording_time, "field 'tv_recording_time'", TextView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.iv_recording_state1 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_recording_state1, "field 'iv_recording_state1'", ImageView.class);
    target.iv_recording_state2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_recording_state2, "field 'iv_recording_state2'", ImageView.class);
    target.iv_recording_state3 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_recording_state3, "field 'iv_recording_state3'", ImageView.class);
    target.iv_recording_state4 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_recording_state4, "field 'iv_recording_state4'", ImageView.class);
    target.iv_compelete = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_compelete, "field 'iv_compelete'", ImageView.class);
    target.tv_recording_state = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_recording_state, "field 'tv_recording_state'", TextView.class);
    // The class argument decides the cast: chronometer must be a Chronometer or a subclass in the
    // layout, cb_voice a CheckBox, and so on; a plain View at that id fails the lookup.
    target.chronometer = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.chronometer, "field 'chronometer'", Chronometer.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.iv_keyboard = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_keyboard, "field 'iv_keyboard'", ImageView.class);
    target.cb_voice = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.cb_voice, "field 'cb_voice'", CheckBox.class);
    // The field is recyclerView_emoji but the id is recyclerView_emojis; renaming either side
    // means updating this line, and errors quote the field name, not the id.
    target.recyclerView_emoji = Utils.findRequiredViewAsType(source, R.id.recyclerView_emojis, "field 'recyclerView_emoji'", RecyclerView.class);
    target.iv_down = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_down, "field 'iv_down'", ImageView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_num, "field 'tv_num'", TextView.class);
    // filter_player_layout must be a SheetPlayerContainer in the layout, and iv_big below must be
    // a PhotoView, so those custom views have to be declared under these ids rather than as plain
    // framework widgets.
    target.filter_player_layout = Utils.findRequiredViewAsType(source, R.id.filter_player_layout, "field 'filter_player_layout'", SheetPlayerContainer.class);
    target.ll_big = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_big, "field 'll_big'", LinearLayout.class);
    target.iv_big = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_big, "field 'iv_big'", PhotoView.class);
    target.ll_time = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_time, "field 'll_time'", LinearLayout.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    target.tv_luzhi = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_luzhi, "field 'tv_luzhi'", TextView.class);
    target.tv_compelete = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_compelete, "field 'tv_compelete'", TextView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy stays usable for the nulling below after the field itself is cleared.
    EditAnswersFragment target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here so the fragment stops holding views after
    // unbind; code that touches these fields later sees null. When a view is added or removed,
    // change both lists together.
    target.iv_back = null;
    target.tv_send = null;
    target.et_content = null;
    target.recycle_img = null;
    target.recycle_video = null;
    target.recycle_audio = null;
    target.recycle_music = null;
    target.iv_img_video = null;
    target.iv_music = null;
    target.ll_bottom3 = null;
    target.tv_ps = null;
    target.tv_video = null;
    target.tv_img = null;
    target.ll_bottom2 = null;
    target.ll_bottom = null;
    target.tv_recording_time = null;
    target.iv_delete = null;
    target.iv_recording_state1 = null;
    target.iv_recording_state2 = null;
    target.iv_recording_state3 = null;
    target.iv_recording_state4 = null;
    target.iv_compelete = null;
    target.tv_recording_state = null;
    target.chronometer = null;
    target.iv_icon = null;
    target.iv_keyboard = null;
    target.cb_voice = null;
    target.recyclerView_emoji = null;
    target.iv_down = null;
    target.tv_num = null;
    target.filter_player_layout = null;
    target.ll_big = null;
    target.iv_big = null;
    target.ll_time = null;
    target.tv_delete = null;
    target.tv_luzhi = null;
    target.tv_compelete = null;
    target.iv_close = null;
    // After this line the fragment holds no bound view; only the binding object, now with a null
    // target, remains.
    target.tv_title = null;
  }
}
