/*
 * Looks up the detail fragment's views in a given root view and stores them in the fragment's
 * fields, then clears those fields again in unbind. The constructor does every lookup at once, so
 * it can only run once the root view holding all these ids exists. unbind may be called at most
 * once, because a second call finds target already null and throws.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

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

public class DynamicDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind and null afterwards, which is how unbind tells a
   * repeated call apart.
   */
  private DynamicDetailFragment target;

  @UiThread
  public DynamicDetailFragment_ViewBinding(DynamicDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name in its message if source lacks the id or the
    // view has another type, so a layout that drops any of these ids breaks construction instead
    // of leaving a null field.
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.behavior_demo_coordinatorLayout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mDdDynamicTool = Utils.findRequiredViewAsType(source, R.id.dd_dynamic_tool, "field 'mDdDynamicTool'", DynamicDetailMenuViewV2.class);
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
    DynamicDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind stops at the check above rather than
    // nulling the fields again.
    this.target = null;

    // Nulling each field drops the fragment's references to the views after unbind, so the
    // fragment no longer holds on to them.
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
