/*
 * Looks up each bound view in the source view by id and assigns it to the matching fragment field.
 * unbind clears those fields again and releases the fragment. A binding can be cleared only once.
 */
package com.evratix.thinksnsplus.modules.evdenex.shequmusicvideo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.TabSelectView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;
import com.evratix.thinksnsplus.widget.nonswiopeablevp.NonSwipeableViewPager;

public class VideoMusicKecFragment_ViewBinding implements Unbinder {
  private VideoMusicKecFragment target;

  @UiThread
  public VideoMusicKecFragment_ViewBinding(VideoMusicKecFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // message names the field from its description string.
    target.tabSelectView = Utils.findRequiredViewAsType(source, R.id.mine_toolbar, "field 'tabSelectView'", TabSelectView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NonSwipeableViewPager.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.mine_player_layout = Utils.findRequiredViewAsType(source, R.id.mine_player_layout, "field 'mine_player_layout'", SheetPlayerContainer.class);
    target.contraintqa = Utils.findRequiredViewAsType(source, R.id.contraintqa, "field 'contraintqa'", ConstraintLayout.class);
    target.contraint1 = Utils.findRequiredViewAsType(source, R.id.contraint1, "field 'contraint1'", ConstraintLayout.class);
    target.tv_name_line1 = Utils.findRequiredViewAsType(source, R.id.tv_name_line1, "field 'tv_name_line1'", TextView.class);
    target.tv_name_lineqa = Utils.findRequiredViewAsType(source, R.id.tv_name_lineqa, "field 'tv_name_lineqa'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoMusicKecFragment target = this.target;
    // target is set to null before the fields are cleared, so a second unbind call throws
    // IllegalStateException instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field removes the fragment's references to the views of this layout.
    target.tabSelectView = null;
    target.viewpager = null;
    target.ll_back = null;
    target.mine_player_layout = null;
    target.contraintqa = null;
    target.contraint1 = null;
    target.tv_name_line1 = null;
    target.tv_name_lineqa = null;
  }
}
