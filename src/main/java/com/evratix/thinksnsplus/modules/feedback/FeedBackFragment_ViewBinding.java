/*
 * Binds the feedback fragment's two input views from an inflated layout: the constructor looks
 * each up by id and type, and unbind drops both references and the target.
 */
package com.evratix.thinksnsplus.modules.feedback;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;

public class FeedBackFragment_ViewBinding implements Unbinder {
  private FeedBackFragment target;

  @UiThread
  public FeedBackFragment_ViewBinding(FeedBackFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so binding fails fast.
    target.mEtDynamicContent = Utils.findRequiredViewAsType(source, R.id.et_feedback_content, "field 'mEtDynamicContent'", UserInfoInroduceInputView.class);
    target.mTvFeedbackContract = Utils.findRequiredViewAsType(source, R.id.tv_feedback_contract, "field 'mTvFeedbackContract'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtDynamicContent = null;
    target.mTvFeedbackContract = null;
  }
}
