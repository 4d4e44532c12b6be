/*
 * Connects GroupChatFragment's view fields to views found in its layout, and clears them again.
 * The constructor looks up each field by id in the source view and checks its type, while unbind
 * sets the same fields back to null. Both walk the fields in the same order, and unbind may run
 * only once per binding.
 */
package com.evratix.thinksnsplus.modules.evdenex.customerservice.groupchat;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.lxj.xpopup.photoview.PhotoView;
import com.jalsaren.mp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;

public class GroupChatFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind so the fields can be cleared; null afterwards marks the binding as released.
   */
  private GroupChatFragment target;

  /**
   * Must run on the UI thread. source must be the root that holds every id below: a missing id, or
   * a view of another class, makes findRequiredViewAsType throw IllegalStateException naming the
   * field from the quoted description.
   */
  @UiThread
  public GroupChatFragment_ViewBinding(GroupChatFragment target, View source) {
    this.target = target;

    // Ids come from several R classes, the imported R here and com.evratix.thinksnsplus.R on the
    // next lines, and all of them must resolve to views in the same inflated layout.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_add = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_add, "field 'iv_add'", ImageView.class);
    // cb_icon must be a CheckBox, or the type check fails.
    target.cb_icon = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.cb_icon, "field 'cb_icon'", CheckBox.class);
    // The field recyclerView is read from the id recycleview; the description string names the
    // field, not the id.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    // Likewise, recyclerView_emoji comes from the id recyclerView_emojis.
    target.recyclerView_emoji = Utils.findRequiredViewAsType(source, R.id.recyclerView_emojis, "field 'recyclerView_emoji'", RecyclerView.class);
    target.ll_emoji = Utils.findRequiredViewAsType(source, R.id.ll_emoji, "field 'll_emoji'", LinearLayout.class);
    target.tv_ps = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_ps, "field 'tv_ps'", TextView.class);
    target.tv_video = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_video, "field 'tv_video'", TextView.class);
    target.tv_img = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_img, "field 'tv_img'", TextView.class);
    target.cb_voice = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.cb_voice, "field 'cb_voice'", CheckBox.class);
    target.tv_record = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_record, "field 'tv_record'", TextView.class);
    // The player container is the project's own SheetPlayerContainer class, so the layout must use
    // that class at this id.
    target.filter_player_layout = Utils.findRequiredViewAsType(source, R.id.filter_player_layout, "field 'filter_player_layout'", SheetPlayerContainer.class);
    target.ll_big = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_big, "field 'll_big'", LinearLayout.class);
    // iv_big must be the PhotoView class from the xpopup package, not a plain ImageView.
    target.iv_big = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_big, "field 'iv_big'", PhotoView.class);
    target.rl_all = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.rl_all, "field 'rl_all'", RelativeLayout.class);
    target.iv_delete_emoji = Utils.findRequiredViewAsType(source, R.id.iv_delete_emoji, "field 'iv_delete_emoji'", ImageView.class);
    target.tv_send_emoji = Utils.findRequiredViewAsType(source, R.id.tv_send_emoji, "field 'tv_send_emoji'", TextView.class);
    target.recycleview_qa = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycleview_qa, "field 'recycleview_qa'", RecyclerView.class);
    target.tv_refresh = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_refresh, "field 'tv_refresh'", TextView.class);
    target.tv_user_wechat = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_user_wechat, "field 'tv_user_wechat'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_state, "field 'tv_state'", TextView.class);
    target.ll_send = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_send, "field 'll_send'", LinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll, "field 'll'", LinearLayout.class);
    // nestedScrollView is looked up with the scrollView id from com.cjj.R, so the layout's id has
    // to match that resource.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, com.cjj.R.id.scrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // pdfview must be a PDFView from the pdfviewer library.
    target.pdfview = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.pdfview, "field 'pdfview'", PDFView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.iv_top = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_top, "field 'iv_top'", ImageView.class);
    target.tv_top_content = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_top_content, "field 'tv_top_content'", TextView.class);
    // refresh_layot is a SmartRefreshLayout; the id must match the layout exactly as spelled.
    target.refresh_layot = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.refresh_layot, "field 'refresh_layot'", SmartRefreshLayout.class);
    target.contraint_voice = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.contraint_voice, "field 'contraint_voice'", ConstraintLayout.class);
    target.ll_voice = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_voice, "field 'll_voice'", LinearLayout.class);
    target.iv_anim = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_anim, "field 'iv_anim'", ImageView.class);
    target.tv_voice_time = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_voice_time, "field 'tv_voice_time'", TextView.class);
    target.iv_voice_bottom = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_voice_bottom, "field 'iv_voice_bottom'", ImageView.class);
    target.iv_voice_center = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_voice_center, "field 'iv_voice_center'", ImageView.class);
    target.tv_song = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_song, "field 'tv_song'", TextView.class);
    // iv_cencel is the last lookup; any new field needs a line here and a matching null in unbind.
    target.iv_cencel = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_cencel, "field 'iv_cencel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupChatFragment target = this.target;
    // A second unbind throws IllegalStateException because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, then clears the fragment's fields through the
    // local copy.
    this.target = null;

    // Setting each field to null releases the fragment's hold on the views, so after unbind these
    // fields cannot be used without a fresh binding.
    target.iv_back = null;
    target.iv_add = null;
    target.cb_icon = null;
    target.recyclerView = null;
    target.et_content = null;
    target.ll_bottom = null;
    target.recyclerView_emoji = null;
    target.ll_emoji = null;
    target.tv_ps = null;
    target.tv_video = null;
    target.tv_img = null;
    target.cb_voice = null;
    target.tv_record = null;
    target.filter_player_layout = null;
    target.ll_big = null;
    target.iv_big = null;
    target.rl_all = null;
    target.iv_delete_emoji = null;
    target.tv_send_emoji = null;
    target.recycleview_qa = null;
    target.tv_refresh = null;
    target.tv_user_wechat = null;
    target.tv_state = null;
    target.ll_send = null;
    target.ll = null;
    target.nestedScrollView = null;
    target.pdfview = null;
    target.ll_top = null;
    target.iv_top = null;
    target.tv_top_content = null;
    target.refresh_layot = null;
    target.contraint_voice = null;
    target.ll_voice = null;
    target.iv_anim = null;
    target.tv_voice_time = null;
    target.iv_voice_bottom = null;
    target.iv_voice_center = null;
    target.tv_song = null;
    // iv_cencel is the last field cleared, matching the last lookup in the constructor.
    target.iv_cencel = null;
  }
}
