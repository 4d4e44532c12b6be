/*
 * Pairs the presenter and view roles: the presenter declares requests for VIP configuration, two
 * payment channels and a payment check, and the view declares callbacks for configuration, error
 * and success.
 */
package com.evratix.thinksnsplus.modules.memberPoints.renewMember.renew;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean;

public interface RenewContract {

    interface Presenter extends IBasePresenter {
        void getVipConfig();

        /**
         * The amount is a String and the id an int, the same pair that goPayWithAlipay takes.
         */
        void goPayWithWechat(String amount, int id);

        void goPayWithAlipay(String amount, int id);

        void checkPay(String out_trade_no);
    }

    interface View extends IBaseView<Presenter> {
        void getVipConfigSuccess(VipConfigBean configBean);

        void onerror();

        void onOpenSuccess();
    }
}
