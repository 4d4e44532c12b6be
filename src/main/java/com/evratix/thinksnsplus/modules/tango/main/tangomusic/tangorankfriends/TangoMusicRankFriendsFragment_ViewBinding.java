/*
 * Binds and unbinds the fragment's three view fields by id. The constructor looks up recyclerView,
 * refreshlayout and ll_good_friends in the given source view and casts them, failing if one is
 * missing or of the wrong type. unbind clears the target reference first and then nulls those
 * fields, so a second unbind throws IllegalStateException.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.tangorankfriends;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.R;

public class TangoMusicRankFriendsFragment_ViewBinding implements Unbinder {
  private TangoMusicRankFriendsFragment target;

  @UiThread
  public TangoMusicRankFriendsFragment_ViewBinding(TangoMusicRankFriendsFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    target.ll_good_friends = Utils.findRequiredViewAsType(source, R.id.ll_good_friends, "field 'll_good_friends'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TangoMusicRankFriendsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshlayout = null;
    target.ll_good_friends = null;
  }
}
