/*
 * Contract for the paged bill list, whose items are RechargeSuccessBean records.
 */
package com.evratix.thinksnsplus.modules.wallet.bill;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.RechargeSuccessBean;

/**
 * 钱包账单
 */
public interface BillContract {

    interface View extends ITSListView<RechargeSuccessBean, Presenter> {
    }

    interface Presenter extends ITSListPresenter<RechargeSuccessBean> {
    }
}
