/*
 * Binds a TrimmerFragment's view fields to views found in a given root view and clears them on
 * unbind. The constructor looks up and assigns each view; unbind nulls the same fields and works
 * only once.
 */
package com.evratix.thinksnsplus.modules.shortvideo.clipe;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydatra.videotrimmerlibrary.VideoTrimmerView;
import com.evratix.thinksnsplus.R;

public class TrimmerFragment_ViewBinding implements Unbinder {
  private TrimmerFragment target;

  @UiThread
  public TrimmerFragment_ViewBinding(TrimmerFragment target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view has another type; the string names the
    // field in that error.
    target.mVideoTrimmerView =
        Utils.findRequiredViewAsType(source, R.id.trimmer_view, "field 'mVideoTrimmerView'", VideoTrimmerView.class);
    target.mToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'mToolbarRight'", TextView.class);
    // These toolbar ids come from the com.zycx.video R class, not the app's own.
    target.mToolbarLeft = Utils.findRequiredViewAsType(source, com.zycx.video.R.id.tv_toolbar_left, "field 'mToolbarLeft'", TextView.class);
    target.mToolbarCenter = Utils.findRequiredViewAsType(source, com.zycx.video.R.id.tv_toolbar_center, "field 'mToolbarCenter'", TextView.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, com.zycx.video.R.id.rl_toolbar, "field 'mToolBar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrimmerFragment target = this.target;
    // A second call fails here, since the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be released while the fragment lives on.
    target.mVideoTrimmerView = null;
    target.mToolbarRight = null;
    target.mToolbarLeft = null;
    target.mToolbarCenter = null;
    target.mToolBar = null;
  }
}
