/*
 * Read-only detail page for one bill. It takes the RechargeSuccessBean from its arguments and
 * fills the status, converted amount, description and creation time. It shows the counterpart user
 * with an avatar and the account, and hides either row when that data is absent.
 */
package com.evratix.thinksnsplus.modules.wallet.bill_detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.PayConfig;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.RechargeSuccessBean;
import com.evratix.thinksnsplus.utils.ImageUtils;

/**
 * 账单详情
 */
public class BillDetailFragment extends TSFragment {

    /**
     * 账单（RechargeSuccessBean）在 Bundle 里的键，也是 BillDetailActivity 收这个 Bundle 的 extra 名
     */
    public static final String BILL_INFO = "bill_info";

    TextView mBillStatus;
    TextView mTvMineMoney;
    TextView mBillUser;
    LinearLayout mBillUserContainer;
    TextView mBillUserHead;
    TextView mBillAccount;
    LinearLayout mBillAccountContainer;
    TextView mBillDesc;
    TextView mBillTime;
    UserAvatarView mIvUserPortrait;

    /**
     * The Bundle must hold the bean under BILL_INFO, because initView reads it without a null
     * check.
     */
    public static BillDetailFragment getInstance(Bundle bundle) {
        BillDetailFragment fragment = new BillDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_bill_detail;
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.bill_detail_title);
    }

    /**
     * 状态：1 成功，0 处理中，其余失败；没有对方用户或账户时不显示那一行
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // If the arguments or the bean are missing, the next line throws a NullPointerException.
        RechargeSuccessBean bill = (RechargeSuccessBean) getArguments().getSerializable(BILL_INFO);
        // For example, status 2 or -1 both fall to the last branch and show transaction_fail.
        mBillStatus.setText(bill.getStatus() == 1 ? R.string.transaction_success
                : bill.getStatus() == 0 ? R.string.ts_pay_check_handle_doing : R.string.transaction_fail);
        mTvMineMoney.setText(getString(R.string.money_format, PayConfig.realCurrencyFen2Yuan(bill.getAmount())));
        mBillDesc.setText(bill.getBody());
        mBillTime.setText(bill.getCreated_at());
        // The name and the avatar both come from the same user object, so they are shown or hidden
        // together.
        if (bill.getUser() != null) {
            mBillUser.setText(bill.getUser().getName());
            ImageUtils.loadCircleUserHeadPic(bill.getUser(), mIvUserPortrait);
        } else {
            mBillUserContainer.setVisibility(View.GONE);
        }
        // TextUtils.isEmpty treats both null and "" as empty, so both hide the account row.
        if (TextUtils.isEmpty(bill.getAccount())) {
            mBillAccountContainer.setVisibility(View.GONE);
        } else {
            mBillAccount.setText(bill.getAccount());
        }
    }
}
