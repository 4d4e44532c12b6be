/*
 * Hosts the bill detail fragment and hands it the bundle stored under the intent extra
 * "bill_info"; nothing is injected.
 */
package com.evratix.thinksnsplus.modules.wallet.bill_detail;

import com.evratix.baseproject.base.TSActivity;

public class BillDetailActivity extends TSActivity {

    @Override
    public BillDetailFragment getFragment() {

        return BillDetailFragment.getInstance(getIntent().getBundleExtra("bill_info"));
    }

    @Override
    public void componentInject() {

    }

}
