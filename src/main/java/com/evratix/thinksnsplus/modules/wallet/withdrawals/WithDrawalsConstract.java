/*
 * Defines how the withdrawal screen and its presenter talk. The presenter pulls the amount from
 * the view and pushes back the minimum-amount error, instruction text, results and the confirm
 * button's state. The view calls withdraw with the amount, password and channel.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.WithdrawResultBean;

/**
 * 钱包提现
 */
public interface WithDrawalsConstract {

    interface View extends IBaseView<Presenter> {
        /**
         * @return 输入的提现金额（元）
         */
        double getMoney();

        /**
         * 提现说明弹窗
         */
        void initWithdrawalsInstructionsPop(int resDesStr);

        /**
         * 低于最低提现金额
         */
        void minMoneyLimit();

        void withdrawResult(WithdrawResultBean withdrawResultBean);

        void configSureBtn(boolean enable);
    }

    interface Presenter extends IBaseTouristPresenter {
        /**
         * @param money         提现金额（元）
         * @param cost_password 支付密码
         * @param channel       提现渠道
         */
        void withdraw(double money, String cost_password, String channel);
    }
}
