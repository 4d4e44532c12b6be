/*
 * Connects the fragment's public view fields to views in its inflated layout, and later
 * disconnects them. The constructor looks up each id under the source view and casts it to the
 * field's type, and findRequiredViewAsType fails when an id is absent or the view has the wrong
 * type. unbind works only once: it nulls the stored target first, so a second call throws
 * IllegalStateException, and then it sets every bound view field to null. The fragment's own null
 * check before releasing the player relies on these fields being cleared.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newmusician;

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

public class NewMusicianFragment_ViewBinding implements Unbinder {
  private NewMusicianFragment target;

  @UiThread
  public NewMusicianFragment_ViewBinding(NewMusicianFragment target, View source) {
    // The target is kept only so that unbind can clear the fields of the same fragment.
    this.target = target;

    target.musician_rv = Utils.findRequiredViewAsType(source, R.id.musician_rv, "field 'musician_rv'", RecyclerView.class);
    target.recommend_rv = Utils.findRequiredViewAsType(source, R.id.recommend_rv, "field 'recommend_rv'", RecyclerView.class);
    target.sheet_music_tv = Utils.findRequiredViewAsType(source, R.id.sheet_music_tv, "field 'sheet_music_tv'", TextView.class);
    target.musician_name_tv = Utils.findRequiredViewAsType(source, R.id.musician_name_tv, "field 'musician_name_tv'", TextView.class);
    // This id and the player's id come from the com.jalsaren.mp resource class, not this app's R.
    target.refresh_layout = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.showError_iv = Utils.findRequiredViewAsType(source, R.id.showError_iv, "field 'showError_iv'", ImageView.class);
    target.filter_player_layout = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.filter_player_layout, "field 'filter_player_layout'", SheetPlayerContainer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMusicianFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.musician_rv = null;
    target.recommend_rv = null;
    target.sheet_music_tv = null;
    target.musician_name_tv = null;
    target.refresh_layout = null;
    target.showError_iv = null;
    target.filter_player_layout = null;
  }
}
