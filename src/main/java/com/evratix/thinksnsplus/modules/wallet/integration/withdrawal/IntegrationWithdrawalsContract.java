/*
 * MVP contract for withdrawal: the fragment asks for the cached balance on start and submits an
 * amount, and the presenter pushes the new balance through updateBalance and calls
 * withdrawalsSuccess so the view can reset its input.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * 积分提取
 */
public interface IntegrationWithdrawalsContract {

    interface View extends IBaseView<Presenter> {
        /**
         * @param balance 当前积分余额
         */
        void updateBalance(long balance);

        void withdrawalsSuccess();
    }

    interface Presenter extends IBaseTouristPresenter {
        /**
         * 用本地缓存的用户信息显示余额
         */
        void getBalance();

        /**
         * @param amount 提取的积分数
         */
        void integrationWithdrawals(long amount);
    }
}
