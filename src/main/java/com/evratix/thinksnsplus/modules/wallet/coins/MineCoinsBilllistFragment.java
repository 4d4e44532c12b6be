/*
 * Income or expense tab on the coins page. It reuses the integration detail list with a type
 * argument, and reloads when the coins page asks it to refresh.
 */
package com.evratix.thinksnsplus.modules.wallet.coins;

import android.os.Bundle;

import com.evratix.thinksnsplus.modules.wallet.coins.v2.CoinsFragment;
import com.evratix.thinksnsplus.modules.wallet.integration.detail.IntegrationDetailListFragment;

/**
 * 金币页的收入 / 支出明细 tab
 */
public class MineCoinsBilllistFragment extends IntegrationDetailListFragment implements CoinsFragment.RefreshListener {

    /**
     * @param type 1 收入，-1 支出
     */
    public static MineCoinsBilllistFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        // BUNDLE_BILL_TYPE is the key inherited from IntegrationDetailListFragment, which reads
        // the type from its arguments.
        bundle.putInt(BUNDLE_BILL_TYPE, type);
        MineCoinsBilllistFragment fragment = new MineCoinsBilllistFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onRefresh() {
        // Called through CoinsFragment.RefreshListener; it runs the refresh layout's automatic
        // refresh rather than reloading the list directly.
        mRefreshLayout.autoRefresh();
    }
}
