package com.evratix.thinksnsplus.modules.wallet.bill_detail;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;

/**
 * 账单详情
 */
public class BillDetailFragment extends TSFragment {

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

    public static BillDetailFragment getInstance(Bundle bundle) {
        BillDetailFragment fragment = new BillDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.w7_fragment_bill_detail;
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.w7_bill_detail_title);
    }
}
