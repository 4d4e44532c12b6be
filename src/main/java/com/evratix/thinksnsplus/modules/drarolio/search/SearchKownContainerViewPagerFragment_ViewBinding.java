/*
 * Connects the fragment's mHistoryFrame field to the FrameLayout with id fragment_container found
 * under the given root view, and clears that field again on unbind.
 */
package com.evratix.thinksnsplus.modules.drarolio.search;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public final class SearchKownContainerViewPagerFragment_ViewBinding implements Unbinder {
  private SearchKownContainerViewPagerFragment target;

  @UiThread
  public SearchKownContainerViewPagerFragment_ViewBinding(
      SearchKownContainerViewPagerFragment target, View source) {
    this.target = target;

    target.mHistoryFrame = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'mHistoryFrame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SearchKownContainerViewPagerFragment target = this.target;
    // A second unbind call fails fast here, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHistoryFrame = null;
  }
}
