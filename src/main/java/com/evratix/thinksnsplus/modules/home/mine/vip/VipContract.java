/*
 * Contract between the VIP screen and its presenter. The view receives the loaded membership
 * config. The presenter starts Alipay or WeChat purchases for a tier and a duration, upgrades a
 * gold card to black, and exposes the system config and the gold name.
 */
package com.evratix.thinksnsplus.modules.home.mine.vip;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean;

/**
 * 会员开通：金卡（low）与黑卡（middle），按月/季/年购买，金卡可升级为黑卡
 */
public interface VipContract {

    interface View extends IBaseView<Presenter> {
        void getVipConfigSuccess(VipConfigBean data);
    }

    interface Presenter extends IBasePresenter {
        /**
         * @param vipType  会员等级 low / middle
         * @param costType 购买时长 VipCostBean.COST_MONTH / COST_SEASON / COST_YEAR
         */
        void goPayWithAlipay(String vipType, int costType);

        void goPayWithWechat(String vipType, int costType);

        /**
         * 金卡兑换为黑卡
         */
        void upgradeVip();

        SystemConfigBean getSystemConfigBean();

        String getGoldName();
    }
}
