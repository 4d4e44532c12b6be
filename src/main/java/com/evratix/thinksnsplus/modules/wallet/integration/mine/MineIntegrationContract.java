/*
 * MVP contract for the my-points screen. The presenter refreshes the balance from the server or
 * from the local cache, checks the points config before an action, reports whether the first-open
 * tip is due, and supplies the gold name. The view shows the balance and loading state, and
 * receives the config together with a tag naming the action to continue.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.mine;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * 我的积分（金币）：余额、积分配置
 */
public interface MineIntegrationContract {

    interface View extends IBaseView<Presenter> {
        /**
         * @param balance 当前用户的积分余额
         */
        void updateBalance(long balance);

        /**
         * The fragment implements this pair with a centered loading view.
         */
        void showLeftTopLoading();

        void hideLeftTopLoading();

        /**
         * 更新用户信息时的加载状态
         */
        void handleLoading(boolean isLoading);

        /**
         * 积分配置已拿到，按 tag 处理：0 积分明细，1 充值，2 提现，3 打开界面提示，4 规则详情
         */
        void integrationConfigCallBack(SystemConfigBean.IntegrationConfigBean integrationConfig, int tag);
    }

    interface Presenter extends IBasePresenter {
        /**
         * 从服务器更新当前用户信息（余额）
         */
        void updateUserInfo();

        /**
         * 用本地缓存的用户信息更新余额
         */
        void updateUserinfoByLocal();

        /**
         * @param tag           见 {@link View#integrationConfigCallBack}
         * @param isIntegration 是否由积分操作（充值）发起
         */
        void checkIntegrationConfig(int tag, boolean isIntegration);

        /**
         * 是否需要弹出打开界面的提示（只弹一次）
         */
        boolean checkIsNeedTipPop();

        /**
         * Name shown for the currency; the fragment uses it in the title and as the balance unit.
         */
        String getGoldName();
    }
}
