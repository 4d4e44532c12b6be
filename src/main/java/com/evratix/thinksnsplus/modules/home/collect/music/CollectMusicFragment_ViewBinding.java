/*
 * Binds the views of a CollectMusicFragment's layout to its fields and clears them. The
 * constructor finds each of fourteen ids under the source view and stores the typed view on the
 * target. unbind then sets those same fourteen fields to null and can run only once per binding
 * object.
 */
package com.evratix.thinksnsplus.modules.home.collect.music;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;

public class CollectMusicFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbound, which is what the check in unbind tests.
   */
  private CollectMusicFragment target;

  @UiThread
  public CollectMusicFragment_ViewBinding(CollectMusicFragment target, View source) {
    this.target = target;

    // A missing id or a view of another class throws IllegalStateException naming the quoted
    // field, so the layout passed as source must hold every id below.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView_my_song = Utils.findRequiredViewAsType(source, R.id.recyclerView_my_song, "field 'recyclerView_my_song'", RecyclerView.class);
    // ll_hint and filter_player_layout resolve through com.jalsaren.mp.R, and scrollView through
    // com.cjj.R; the remaining ids use the imported com.evratix.thinksnsplus.R.
    target.ll_hint = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.ll_hint, "field 'll_hint'", LinearLayout.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.iv_paly = Utils.findRequiredViewAsType(source, R.id.iv_paly, "field 'iv_paly'", ImageView.class);
    target.tv_song_more = Utils.findRequiredViewAsType(source, R.id.tv_song_more, "field 'tv_song_more'", TextView.class);
    target.filter_player_layout = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.filter_player_layout, "field 'filter_player_layout'", SheetPlayerContainer.class);
    target.iv_edit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    target.ll_edit_bottom = Utils.findRequiredViewAsType(source, R.id.ll_edit_bottom, "field 'll_edit_bottom'", LinearLayout.class);
    target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
    target.ll_add = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'll_add'", LinearLayout.class);
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    // The view must be a NestedScrollView, since a plain ScrollView is not one and would fail the
    // type check.
    target.scrollView = Utils.findRequiredViewAsType(source, com.cjj.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectMusicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field loop makes any later call hit the throw above.
    this.target = null;

    // From here on the fragment's view fields read null.
    target.recyclerView = null;
    target.recyclerView_my_song = null;
    target.ll_hint = null;
    target.smartrefresh = null;
    target.iv_paly = null;
    target.tv_song_more = null;
    target.filter_player_layout = null;
    target.iv_edit = null;
    target.ll_edit_bottom = null;
    target.ll_delete = null;
    target.ll_add = null;
    target.tv_all = null;
    target.tv_cancel = null;
    target.scrollView = null;
  }
}
