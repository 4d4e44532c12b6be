package com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;

/**
 * 提现明细
 */
public class WithdrawalsDetailFragment extends TSFragment<WithdrawalsDetailConstract.Presenter>
        implements WithdrawalsDetailConstract.View {

    public static WithdrawalsDetailFragment newInstance() {
        return new WithdrawalsDetailFragment();
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.w7_fragment_wallet_empty;
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.w7_withdrawals_detail_title);
    }
}
