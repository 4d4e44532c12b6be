/*
 * Connects a NewCollectFragment to the views of its inflated layout. The constructor looks up each
 * view by resource id under the given root view and stores it in the matching fragment field, and
 * unbind later sets every one of those fields back to null. The binding holds the fragment as its
 * target between the two calls, so unbind works once per construction.
 */
package com.evratix.thinksnsplus.modules.home.collect;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;
import com.evratix.thinksnsplus.widget.nonswiopeablevp.NonSwipeableViewPager;

public class NewCollectFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and a null value is what marks the bindings as
   * cleared.
   */
  private NewCollectFragment target;

  /**
   * Must run on the main thread. Each lookup searches the hierarchy under source, so source must
   * be a root that contains every id below. A missing view, or one of another class, makes the
   * lookup fail, and the quoted field name appears in its message.
   */
  @UiThread
  public NewCollectFragment_ViewBinding(NewCollectFragment target, View source) {
    this.target = target;

    // The view with this id must really be a NonSwipeableViewPager, or the typed lookup fails.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NonSwipeableViewPager.class);
    target.tv_dynamic = Utils.findRequiredViewAsType(source, R.id.tv_dynamic, "field 'tv_dynamic'", TextView.class);
    target.tv_video = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tv_video'", TextView.class);
    target.tv_questions_answers = Utils.findRequiredViewAsType(source, R.id.tv_questions_answers, "field 'tv_questions_answers'", TextView.class);
    target.ll_left = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'll_left'", LinearLayout.class);
    target.tv_line_left = Utils.findRequiredViewAsType(source, R.id.tv_line_left, "field 'tv_line_left'", TextView.class);
    target.ll_center = Utils.findRequiredViewAsType(source, R.id.ll_center, "field 'll_center'", LinearLayout.class);
    target.tv_line_center = Utils.findRequiredViewAsType(source, R.id.tv_line_center, "field 'tv_line_center'", TextView.class);
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    target.tv_line_right = Utils.findRequiredViewAsType(source, R.id.tv_line_right, "field 'tv_line_right'", TextView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.recycleview_title = Utils.findRequiredViewAsType(source, R.id.recycleview_title, "field 'recycleview_title'", RecyclerView.class);
    target.mine_player_layout = Utils.findRequiredViewAsType(source, R.id.mine_player_layout, "field 'mine_player_layout'", SheetPlayerContainer.class);
    // This id comes from com.jalsaren.mp.R, not this module's R, so the layout must use that
    // resource.
    target.iv_bg = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.tv_go = Utils.findRequiredViewAsType(source, R.id.tv_go, "field 'tv_go'", TextView.class);
  }

  /**
   * Reads and clears the target first, so a second call finds null and throws instead of clearing
   * the fields twice. Classes that override this method must still call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewCollectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field reads null, so fragment code that runs after unbind must not
    // touch these views.
    target.viewpager = null;
    target.tv_dynamic = null;
    target.tv_video = null;
    target.tv_questions_answers = null;
    target.ll_left = null;
    target.tv_line_left = null;
    target.ll_center = null;
    target.tv_line_center = null;
    target.ll_right = null;
    target.tv_line_right = null;
    target.ll_null = null;
    target.recycleview_title = null;
    target.mine_player_layout = null;
    target.iv_bg = null;
    target.tv_go = null;
  }
}
