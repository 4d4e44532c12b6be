/*
 * MVP contract for integration recharge: the fragment calls pay with a channel string and an
 * amount, and the presenter answers through payResult once the payment fails or the server order
 * check returns.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface IntegrationRechargeContract {
    interface View extends IBaseView<Presenter> {
        /**
         * 支付结果：支付返回并向服务器查单后是否已支付
         */
        void payResult(boolean paid);
    }

    interface Presenter extends IBaseTouristPresenter {
        /**
         * @param channel 支付渠道
         * @param amount  充值金额
         */
        void pay(String channel, long amount);
    }
}
