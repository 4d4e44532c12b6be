/*
 * Binds the fragment's view fields to views found in the source by id, and routes clicks on the
 * back and more buttons to target.onClick. The constructor does every lookup at once. unbind
 * clears the fields and detaches the two listeners, and it may run only once. The two clickable
 * views are kept in fields so that unbind can reach them.
 */
package com.evratix.thinksnsplus.modules.personal_center.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class PersonalCenterVideoFragment_ViewBinding implements Unbinder {
  private PersonalCenterVideoFragment target;

  private View ivBackView;

  private View ivMoreView;

  @UiThread
  public PersonalCenterVideoFragment_ViewBinding(PersonalCenterVideoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in the error; castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener filters repeat clicks that arrive before the first one has been
    // handled, so a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'mIvMore' and method 'onClick'");
    target.mIvMore = Utils.castView(view, R.id.iv_more, "field 'mIvMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlToolbarContainer = Utils.findRequiredViewAsType(source, R.id.rl_toolbar_container, "field 'mRlToolbarContainer'", RelativeLayout.class);
    // These two lookups use the thinksnsplus R class named in full, while the other ids come from
    // the imported R class.
    target.mLlToolbarContainerParent = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_toolbar_container_parent, "field 'mLlToolbarContainerParent'", LinearLayout.class);
    target.mIvRefresh = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_refresh, "field 'mIvRefresh'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalCenterVideoFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mIvMore = null;
    target.mRlToolbarContainer = null;
    target.mLlToolbarContainerParent = null;
    target.mIvRefresh = null;

    // The listeners are detached before the references are dropped, so the views no longer hold
    // listeners that point back at the fragment.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
  }
}
