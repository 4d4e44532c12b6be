/*
 * Contract for the balance screen: the presenter fetches the current user's info, then pushes the
 * wallet balance back through the view's single callback.
 */
package com.evratix.thinksnsplus.modules.wallet;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * 钱包：余额
 */
public interface WalletContract {

    /**
     * Implemented by WalletFragment.
     */
    interface View extends IBaseView<Presenter> {
        /**
         * @param balance 当前用户的钱包余额（元）
         */
        void updateBalance(double balance);
    }

    /**
     * Implemented by WalletPresenter.
     */
    interface Presenter extends IBasePresenter {
        /**
         * 从服务器更新当前用户信息（余额）
         */
        void updateUserInfo();
    }
}
