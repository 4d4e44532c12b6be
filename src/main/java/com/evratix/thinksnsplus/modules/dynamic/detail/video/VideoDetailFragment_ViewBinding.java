/*
 * Wires the video detail fragment's view fields to views found in its layout, and later releases
 * them. The constructor looks up each required view in source and stores it in the matching field
 * of target. unbind nulls those same fields and drops target. Create one binding after the view
 * exists, and call unbind at most once.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.video;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.DynamicDetailMenuViewV2;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;

public class VideoDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value marks that the bindings were already
   * cleared.
   */
  private VideoDetailFragment target;

  @UiThread
  public VideoDetailFragment_ViewBinding(VideoDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if the id is absent from
    // source or the view has another type. A layout change therefore fails here, not later as a
    // null field.
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.behavior_demo_coordinatorLayout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mDdDynamicTool = Utils.findRequiredViewAsType(source, R.id.dd_dynamic_tool, "field 'mDdDynamicTool'", DynamicDetailMenuViewV2.class);
    // This id, and the portrait and left-toolbar ids below, come from other packages' R classes
    // rather than this app's R.
    target.mTvToolbarCenter = Utils.findRequiredViewAsType(source, com.zycx.video.R.id.tv_toolbar_center, "field 'mTvToolbarCenter'", TextView.class);
    target.mTvDyanmicQaTitle = Utils.findRequiredViewAsType(source, R.id.tv_dyanmic_qa_title, "field 'mTvDyanmicQaTitle'", TextView.class);
    target.mIvUserPortrait = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.iv_user_portrait, "field 'mIvUserPortrait'", UserAvatarView.class);
    target.mTvToolbarLeft = Utils.findRequiredViewAsType(source, com.zycx.video.R.id.tv_toolbar_left, "field 'mTvToolbarLeft'", TextView.class);
    target.mTvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'mTvToolbarRight'", TextView.class);
    target.mLLBottomMenuContainer = Utils.findRequiredViewAsType(source, R.id.ll_bottom_menu_container, "field 'mLLBottomMenuContainer'", ViewGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is copied to a local and cleared before the views are nulled, so a second unbind
    // hits the check above and throws.
    this.target = null;

    // Nulling every view field stops the fragment from holding views of a layout that is gone.
    target.mCoordinatorLayout = null;
    target.mDdDynamicTool = null;
    target.mTvToolbarCenter = null;
    target.mTvDyanmicQaTitle = null;
    target.mIvUserPortrait = null;
    target.mTvToolbarLeft = null;
    target.mTvToolbarRight = null;
    target.mLLBottomMenuContainer = null;
    target.toolbar = null;
  }
}
