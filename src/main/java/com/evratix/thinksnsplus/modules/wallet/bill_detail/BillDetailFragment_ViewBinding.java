/*
 * Connects a BillDetailFragment's view fields to the widgets in its inflated layout and later
 * clears them. The constructor looks up each id in the source view and assigns the cast result to
 * the matching fragment field. unbind releases those references and may run only once per binding.
 */
package com.evratix.thinksnsplus.modules.wallet.bill_detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;

public class BillDetailFragment_ViewBinding implements Unbinder {
  private BillDetailFragment target;

  @UiThread
  public BillDetailFragment_ViewBinding(BillDetailFragment target, View source) {
    this.target = target;

    target.mBillStatus = Utils.findRequiredViewAsType(source, R.id.bill_status, "field 'mBillStatus'", TextView.class);
    target.mTvMineMoney = Utils.findRequiredViewAsType(source, R.id.tv_mine_money, "field 'mTvMineMoney'", TextView.class);
    target.mBillUser = Utils.findRequiredViewAsType(source, R.id.bill_user, "field 'mBillUser'", TextView.class);
    target.mBillUserContainer = Utils.findRequiredViewAsType(source, R.id.bill_user_container, "field 'mBillUserContainer'", LinearLayout.class);
    target.mBillUserHead = Utils.findRequiredViewAsType(source, R.id.bill_user_head, "field 'mBillUserHead'", TextView.class);
    target.mBillAccount = Utils.findRequiredViewAsType(source, R.id.bill_account, "field 'mBillAccount'", TextView.class);
    target.mBillAccountContainer = Utils.findRequiredViewAsType(source, R.id.bill_account_container, "field 'mBillAccountContainer'", LinearLayout.class);
    target.mBillDesc = Utils.findRequiredViewAsType(source, R.id.bill_desc, "field 'mBillDesc'", TextView.class);
    target.mBillTime = Utils.findRequiredViewAsType(source, R.id.bill_time, "field 'mBillTime'", TextView.class);
    target.mIvUserPortrait = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.iv_user_portrait, "field 'mIvUserPortrait'", UserAvatarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields, so a second unbind hits the null check and throws
    // instead of silently succeeding.
    BillDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the fragment drop its references to views that are being destroyed.
    target.mBillStatus = null;
    target.mTvMineMoney = null;
    target.mBillUser = null;
    target.mBillUserContainer = null;
    target.mBillUserHead = null;
    target.mBillAccount = null;
    target.mBillAccountContainer = null;
    target.mBillDesc = null;
    target.mBillTime = null;
    target.mIvUserPortrait = null;
  }
}
