/*
 * Binds the certification fragment's view fields to widgets in an inflated layout and later clears
 * them. The constructor looks up each id under the given root view with Butter Knife's
 * Utils.findRequiredViewAsType and stores the typed result on the fragment. That call throws if a
 * view is missing or has the wrong type. unbind() must then be called exactly once: it nulls every
 * bound field, and a second call fails.
 */
package com.evratix.thinksnsplus.modules.certification.send;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class SendCertificationFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind() so it knows which fragment's fields to clear; null afterwards marks
   * the binding as spent.
   */
  private SendCertificationFragment target;

  @UiThread
  public SendCertificationFragment_ViewBinding(SendCertificationFragment target, View source) {
    this.target = target;

    // The quoted description only feeds the error message, naming the fragment field when the
    // lookup fails.
    target.iv_delete_fm = Utils.findRequiredViewAsType(source, R.id.iv_delete_fm, "field 'iv_delete_fm'", ImageView.class);
    target.iv_delete_zm = Utils.findRequiredViewAsType(source, R.id.iv_delete_zm, "field 'iv_delete_zm'", ImageView.class);
    target.mIvPicOne = Utils.findRequiredViewAsType(source, R.id.iv_pic_one, "field 'mIvPicOne'", ImageView.class);
    target.mFlUploadPicOne = Utils.findRequiredViewAsType(source, R.id.fl_upload_pic_one, "field 'mFlUploadPicOne'", FrameLayout.class);
    target.mIvPicTwo = Utils.findRequiredViewAsType(source, R.id.iv_pic_two, "field 'mIvPicTwo'", ImageView.class);
    target.mFlUploadPicTwo = Utils.findRequiredViewAsType(source, R.id.fl_upload_pic_two, "field 'mFlUploadPicTwo'", FrameLayout.class);
    target.mTvTypeHint = Utils.findRequiredViewAsType(source, R.id.tv_type_hint, "field 'mTvTypeHint'", TextView.class);
    target.mTvUploadPicOne = Utils.findRequiredViewAsType(source, R.id.tv_upload_pic_one, "field 'mTvUploadPicOne'", TextView.class);
    target.mRvSquarPhotos = Utils.findRequiredViewAsType(source, R.id.rv_squar_photos, "field 'mRvSquarPhotos'", RecyclerView.class);
    target.tv_commit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tv_commit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendCertificationFragment target = this.target;
    // Because the reference is nulled just below, a repeated unbind() lands here, so each binding
    // object is single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the fragment no longer holds these widgets after
    // unbinding.
    target.iv_delete_fm = null;
    target.iv_delete_zm = null;
    target.mIvPicOne = null;
    target.mFlUploadPicOne = null;
    target.mIvPicTwo = null;
    target.mFlUploadPicTwo = null;
    target.mTvTypeHint = null;
    target.mTvUploadPicOne = null;
    target.mRvSquarPhotos = null;
    target.tv_commit = null;
  }
}
