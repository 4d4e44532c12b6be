/*
 * Screen that shows the bill list. getFragment supplies a new BillListFragment, and
 * componentInject builds a Dagger bill component from the app-wide component and injects this
 * activity with it.
 */
package com.evratix.thinksnsplus.modules.wallet.bill;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class BillActivity extends TSActivity<BillPresenter, BillListFragment> {
    @Override
    public void componentInject() {
        DaggerBillComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .billPresenterModule(new BillPresenterModule(mContanierFragment))
                .build()
                .inject(this);

    }

    @Override
    public BillListFragment getFragment() {
        return BillListFragment.newInstance();
    }
}
