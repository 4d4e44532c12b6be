/*
 * Defines the calls between the wallet screen and its presenter. The presenter loads the currency
 * configuration and starts Alipay or WeChat payments, and the view receives one success callback
 * and one error callback for each kind of operation.
 */
package com.evratix.thinksnsplus.modules.tango.mine;

import android.app.Activity;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.CurrencyConfigBean;

public interface MineWalletContract {
    //对于经常使用的关于UI的方法可以定义到AppBaseView中，如显示隐藏等loading、toast、刷新成功/失败等方法
    interface View extends IBaseView<Presenter> {
        void onSucess(CurrencyConfigBean data);
        void onErrors(String s);
        void onSuccessPayAliPay();
        void onErrorPayAliPay();
        void onSuccessPayWechat();
        void onErrorPayWechat();
    }

    //对于经常使用的关于UI的方法可以定义到AppPresenter中
    interface Presenter extends IBaseTouristPresenter {
        void mpCurrencyConfig();
        /**
         * Only the Alipay call takes an Activity; the WeChat call has no such parameter.
         */
        void goPayWithAlipay(float total_fee, String subject, String body, Activity mActivity);
        void goPayWithWechat(float total_fee, String subject, String body);
    }
}
