/*
 * Binds the fragment's five view fields to views found by id in the inflated layout, and unbind
 * sets them back to null. Ids come from two R classes: banner_course and refresh_layout resolve
 * through the imported R, the other three through the app's own R.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musician;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.widget.banner.LiveBanner;

//Generated code from Butter Knife. Do not modify!
public class MSMusicianFragment_ViewBinding implements Unbinder {
  private MSMusicianFragment target;

  @UiThread
  public MSMusicianFragment_ViewBinding(MSMusicianFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and names
    // the quoted field in its message.
    target.banner_course = Utils.findRequiredViewAsType(source, R.id.banner_course, "field 'banner_course'", LiveBanner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.nestedscroll = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.nestedscroll, "field 'nestedscroll'", NestedScrollView.class);
    target.iv_top = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_top, "field 'iv_top'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MSMusicianFragment target = this.target;
    // target is cleared right after this check, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so fragment code must not use them once
    // unbind has run.
    target.banner_course = null;
    target.recyclerView = null;
    target.refresh_layout = null;
    target.nestedscroll = null;
    target.iv_top = null;
  }
}
