package com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * 提现明细
 */
public interface WithdrawalsDetailConstract {

    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBasePresenter {
    }
}
