/*
 * Binds SelectFriendsFragment's search icon, result list, search field and search container from a
 * root view by resource id, then clears them on unbind. Call unbind once, when the fragment's view
 * goes away, so the fragment stops holding these views.
 */
package com.evratix.thinksnsplus.modules.chat.select;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class SelectFriendsFragment_ViewBinding implements Unbinder {
  public SelectFriendsFragment target;

  @UiThread
  public SelectFriendsFragment_ViewBinding(SelectFriendsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class, and the quoted field name appears in that error.
    target.mIvSearchIcon = Utils.findRequiredViewAsType(source, R.id.iv_search_icon, "field 'mIvSearchIcon'", ImageView.class);
    target.mRvSelectResult = Utils.findRequiredViewAsType(source, R.id.rv_select_result, "field 'mRvSelectResult'", RecyclerView.class);
    target.mEditSearchFriends = Utils.findRequiredViewAsType(source, R.id.edit_search_friends, "field 'mEditSearchFriends'", AppCompatEditText.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectFriendsFragment target = this.target;
    // A second unbind throws instead of passing silently, so a duplicate teardown shows up at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before its fields are nulled, so any later unbind call hits the check
    // above.
    this.target = null;

    target.mIvSearchIcon = null;
    target.mRvSelectResult = null;
    target.mEditSearchFriends = null;
    target.mLinearLayout = null;
  }
}
