/*
 * Binds the views of a fragment's layout to fields of SendQuestionsFragment. The constructor looks
 * up each view in the given root once and stores it on the target, and unbind clears the same
 * fields again. The binding holds the target between those two calls, so unbind must come after
 * construction and only once, and the fields are usable only in that window. Any id added to the
 * fragment needs a lookup in the constructor and a matching null assignment in unbind.
 */
package com.evratix.thinksnsplus.modules.home.questionssend;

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
 * Implements Unbinder so the owner can keep this object and call unbind when the view is torn
 * down. It keeps no state besides the target.
 */
public class SendQuestionsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, then null. unbind uses that null as its sign that the
   * fields have already been cleared.
   */
  private SendQuestionsFragment target;

  /**
   * Must run on the UI thread, with source being the inflated root view. The lookups run in order,
   * so the first missing or mistyped view throws, stops the rest and leaves the fields assigned
   * before it set on the target.
   */
  @UiThread
  public SendQuestionsFragment_ViewBinding(SendQuestionsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has a different type, and
    // the quoted field name appears in that error. Some lines take the id from the imported R
    // class and the rest from com.evratix.thinksnsplus.R, so an id must exist in the class named
    // on its own line.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_send = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_send, "field 'tv_send'", TextView.class);
    target.ll_device = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_device, "field 'll_device'", LinearLayout.class);
    target.ll_music = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_music, "field 'll_music'", LinearLayout.class);
    target.ll_video = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_video, "field 'll_video'", LinearLayout.class);
    target.ll_img = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_img, "field 'll_img'", LinearLayout.class);
    target.ll_audio = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_audio, "field 'll_audio'", LinearLayout.class);
    target.ll_yp = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_yp, "field 'll_yp'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.tv_num = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_num, "field 'tv_num'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.cb_voice = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.cb_voice, "field 'cb_voice'", CheckBox.class);
    // The layout id here is recyclerView_emojis, while the field and the error text use
    // recyclerView_emoji, so searching the layout by the field name will not find this view.
    target.recyclerView_emoji = Utils.findRequiredViewAsType(source, R.id.recyclerView_emojis, "field 'recyclerView_emoji'", RecyclerView.class);
    target.iv_down = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_down, "field 'iv_down'", ImageView.class);
    target.ll_bottom2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_bottom2, "field 'll_bottom2'", LinearLayout.class);
    target.tv_recording_time = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_recording_time, "field 'tv_recording_time'", TextView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.iv_recording_state1 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_recording_state1, "field 'iv_recording_state1'", ImageView.class);
    target.iv_recording_state2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_recording_state2, "field 'iv_recording_state2'", ImageView.class);
    target.iv_recording_state3 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_recording_state3, "field 'iv_recording_state3'", ImageView.class);
    target.iv_recording_state4 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_recording_state4, "field 'iv_recording_state4'", ImageView.class);
    target.iv_compelete = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_compelete, "field 'iv_compelete'", ImageView.class);
    target.tv_recording_state = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_recording_state, "field 'tv_recording_state'", TextView.class);
    target.tv_compelete = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_compelete, "field 'tv_compelete'", TextView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    target.tv_luzhi = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_luzhi, "field 'tv_luzhi'", TextView.class);
    // Two separate Chronometer views are bound. Each must be a Chronometer or a subclass in the
    // layout, because the check is against the class passed here.
    target.chronometer = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.chronometer, "field 'chronometer'", Chronometer.class);
    target.chronometer_voice = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.chronometer_voice, "field 'chronometer_voice'", Chronometer.class);
    target.ll_time = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_time, "field 'll_time'", LinearLayout.class);
    target.ll_recording = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_recording, "field 'll_recording'", LinearLayout.class);
    target.iv_delete_recording = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_delete_recording, "field 'iv_delete_recording'", ImageView.class);
    target.tv_play_time = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_play_time, "field 'tv_play_time'", TextView.class);
    target.tv_music = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_music, "field 'tv_music'", TextView.class);
    target.tv_device = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_device, "field 'tv_device'", TextView.class);
    // SheetPlayerContainer is a project view type, so the layout must declare this id with that
    // class or a subclass, or the type check throws.
    target.filter_player_layout = Utils.findRequiredViewAsType(source, R.id.filter_player_layout, "field 'filter_player_layout'", SheetPlayerContainer.class);
    target.ll_big = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_big, "field 'll_big'", LinearLayout.class);
    // PhotoView comes from the XPopup library, and the layout element for iv_big must be of that
    // type.
    target.iv_big = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_big, "field 'iv_big'", PhotoView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.iv_delete_yp = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_delete_yp, "field 'iv_delete_yp'", ImageView.class);
  }

  /**
   * Called once when the views go away. CallSuper means any subclass override has to call this so
   * the fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    SendQuestionsFragment target = this.target;
    // A second unbind call throws here instead of passing silently, because the first call set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding object no longer holds the fragment.
    this.target = null;

    // Every field set in the constructor is nulled here, in the same order, so the fragment keeps
    // no view references once unbound. A field added above needs a line here too.
    target.iv_back = null;
    target.tv_send = null;
    target.ll_device = null;
    target.ll_music = null;
    target.ll_video = null;
    target.ll_img = null;
    target.ll_audio = null;
    target.ll_yp = null;
    target.ll_bottom = null;
    target.et_content = null;
    target.tv_num = null;
    target.recyclerView = null;
    target.iv_icon = null;
    target.cb_voice = null;
    target.recyclerView_emoji = null;
    target.iv_down = null;
    target.ll_bottom2 = null;
    target.tv_recording_time = null;
    target.iv_delete = null;
    target.iv_recording_state1 = null;
    target.iv_recording_state2 = null;
    target.iv_recording_state3 = null;
    target.iv_recording_state4 = null;
    target.iv_compelete = null;
    target.tv_recording_state = null;
    target.tv_compelete = null;
    target.tv_delete = null;
    target.tv_luzhi = null;
    target.chronometer = null;
    target.chronometer_voice = null;
    target.ll_time = null;
    target.ll_recording = null;
    target.iv_delete_recording = null;
    target.tv_play_time = null;
    target.tv_music = null;
    target.tv_device = null;
    target.filter_player_layout = null;
    target.ll_big = null;
    target.iv_big = null;
    target.iv_close = null;
    target.iv_delete_yp = null;
  }
}
