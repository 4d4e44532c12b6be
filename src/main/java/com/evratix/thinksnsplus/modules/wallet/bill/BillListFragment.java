package com.evratix.thinksnsplus.modules.wallet.bill;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;

/**
 * 钱包账单
 */
public class BillListFragment extends TSFragment<BillContract.Presenter> implements BillContract.View {

    public static BillListFragment newInstance() {
        return new BillListFragment();
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.w7_fragment_wallet_empty;
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.w7_bill_title);
    }
}
