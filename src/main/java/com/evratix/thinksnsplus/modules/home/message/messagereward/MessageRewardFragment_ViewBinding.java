/*
 * Links the fragment's six @BindView fields to views in the inflated layout and clears those
 * fields again on unbind. The constructor looks up each id as a required view of the declared
 * type, and unbind may be called only once.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereward;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.thinksnsplus.R;

public class MessageRewardFragment_ViewBinding implements Unbinder {
  private MessageRewardFragment target;

  @UiThread
  public MessageRewardFragment_ViewBinding(MessageRewardFragment target, View source) {
    this.target = target;

    // Butterknife throws if an id is missing or the view has a different type, and the quoted
    // field name appears in that error message.
    target.btBtsure = Utils.findRequiredViewAsType(source, R.id.bt_xiayibu, "field 'btBtsure'", LoadingButton.class);
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
    target.ivBindaccount = Utils.findRequiredViewAsType(source, R.id.iv_right_img, "field 'ivBindaccount'", ImageView.class);
    target.ivReport = Utils.findRequiredViewAsType(source, R.id.iv_right_img_2, "field 'ivReport'", ImageView.class);
    target.ivApplied = Utils.findRequiredViewAsType(source, R.id.iv_right_img_3, "field 'ivApplied'", ImageView.class);
    target.mTvqaadoptedroute = Utils.findRequiredViewAsType(source, R.id.tv_qa_adopted_route, "field 'mTvqaadoptedroute'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageRewardFragment target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btBtsure = null;
    target.tvNull = null;
    target.ivBindaccount = null;
    target.ivReport = null;
    target.ivApplied = null;
    target.mTvqaadoptedroute = null;
  }
}
