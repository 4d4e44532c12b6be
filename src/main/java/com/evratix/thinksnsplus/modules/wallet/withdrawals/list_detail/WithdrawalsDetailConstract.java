/*
 * Binds the withdrawal history list screen to its presenter through the shared list view and list
 * presenter interfaces, typed to WithdrawalsListBean. It adds no methods of its own.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.WithdrawalsListBean;

/**
 * 提现明细
 */
public interface WithdrawalsDetailConstract {

    interface View extends ITSListView<WithdrawalsListBean, Presenter> {
    }

    interface Presenter extends ITSListPresenter<WithdrawalsListBean> {
    }
}
