/*
 * Binds the fragment's five view fields to views in the inflated layout and later clears them. The
 * constructor looks up each view by id and type, and unbind sets every field to null so the
 * fragment stops holding the views.
 */
package com.evratix.thinksnsplus.modules.home.message.messagecomment.video.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;

public class VideoCommentFragment_ViewBinding implements Unbinder {
  private VideoCommentFragment target;

  @UiThread
  public VideoCommentFragment_ViewBinding(VideoCommentFragment target, View source) {
    // This stored target is what unbind later clears.
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message. Two ids come from com.jalsaren.mp.R, matching the fragment's BindView
    // annotations.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.iv_hint = Utils.findRequiredViewAsType(source, R.id.iv_hint, "field 'iv_hint'", ImageView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.filter_player_layout = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.filter_player_layout, "field 'filter_player_layout'", SheetPlayerContainer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCommentFragment target = this.target;
    // unbind works only once: a second call finds target null and throws, because the reference is
    // cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refresh_layout = null;
    target.iv_hint = null;
    target.tv_hint = null;
    target.filter_player_layout = null;
  }
}
