/*
 * Binds four toolbar views in the fragment's root view to click handling. Each view is looked up
 * by id, kept in a field and given a debouncing listener that passes the clicked view to the
 * fragment's onViewClicked, so that handler must tell the views apart by id. Only the right-hand
 * text view is also stored on the fragment itself. unbind must be called once after construction:
 * it clears the fragment's reference, detaches every listener and drops the views.
 */
package com.evratix.thinksnsplus.modules.dalmerio.contianer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class DalmeRioContainerFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings are already cleared, so a second unbind throws.
   */
  private DalmeRioContainerFragment target;

  private View toolbarRightView;
  private View toolbarLeftView;
  private View toolbarCenterView;
  private View toolbarRightTwoView;

  @UiThread
  public DalmeRioContainerFragment_ViewBinding(
      final DalmeRioContainerFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_toolbar_right, "field 'mTvToolbarRight' and method 'onViewClicked'");
    // Fails if the found view is not a TextView, before any listener is attached.
    target.mTvToolbarRight = Utils.castView(view, R.id.tv_toolbar_right, "field 'mTvToolbarRight'", TextView.class);
    toolbarRightView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // the left and center toolbar ids come from the video module's resources
    view = Utils.findRequiredView(source, com.zycx.video.R.id.tv_toolbar_left, "method 'onViewClicked'");
    toolbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.zycx.video.R.id.tv_toolbar_center, "method 'onViewClicked'");
    toolbarCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toolbar_right_two, "method 'onViewClicked'");
    toolbarRightTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DalmeRioContainerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so a repeated call hits the exception above instead
    // of touching nulled views.
    this.target = null;

    target.mTvToolbarRight = null;

    // Listeners hold the fragment, so detaching them keeps the views from keeping it alive.
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
    toolbarCenterView.setOnClickListener(null);
    toolbarCenterView = null;
    toolbarRightTwoView.setOnClickListener(null);
    toolbarRightTwoView = null;
  }
}
