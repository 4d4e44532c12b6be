/*
 * MVP contract for rewarding content: the presenter reads the content type and source id from the
 * view when it sends the reward, and calls rewardSuccess once the server accepts it.
 */
package com.evratix.thinksnsplus.modules.wallet.reward;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * 打赏
 */
public interface RewardContract {

    interface View extends IBaseView<Presenter> {
        /**
         * @return 被打赏内容的种类，如 feeds
         */
        String getRewardType();

        long getSourceId();

        void rewardSuccess();
    }

    interface Presenter extends IBasePresenter {
        /**
         * 积分够时打赏，不够时提示
         *
         * @param amount 积分数
         */
        void reward(long amount);
    }
}
