/*
 * Connects a ReportFragment's view fields to the views inside a layout root and clears them again
 * on unbind. The constructor looks up each id under source and stores the view into the fragment's
 * field. The lookup fails if a view is absent or has a different type. unbind may run only once
 * per binding; a second call throws.
 */
package com.evratix.thinksnsplus.modules.report;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;
import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.baseproject.widget.imageview.SquareImageView;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;

public class ReportFragment_ViewBinding implements Unbinder {
  private ReportFragment target;

  @UiThread
  public ReportFragment_ViewBinding(ReportFragment target, View source) {
    this.target = target;

    // The tv_title id is resolved through the imported R class, while every other id in this
    // constructor uses the thinksnsplus package's R.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvResourceTitle = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_resource_title, "field 'mTvResourceTitle'", TextView.class);
    target.mTvResourceDes = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_resource_des, "field 'mTvResourceDes'", TextView.class);
    target.mIvImg = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_img, "field 'mIvImg'", SquareImageView.class);
    // Uses findRequiredView with no type argument, so the container is stored as a plain View.
    target.mLlResourceContianer = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.ll_resource_contianer, "field 'mLlResourceContianer'");
    target.mEtReportContent = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.et_report_content, "field 'mEtReportContent'", UserInfoInroduceInputView.class);
    target.mBtReport = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.bt_report, "field 'mBtReport'", LoadingButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportFragment target = this.target;
    // Guards against a repeated unbind, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields means any later call fails at the guard
    // above.
    this.target = null;

    target.mTvTitle = null;
    target.mTvResourceTitle = null;
    target.mTvResourceDes = null;
    target.mIvImg = null;
    target.mLlResourceContianer = null;
    target.mEtReportContent = null;
    target.mBtReport = null;
  }
}
