/*
 * Defines the two-way link for the exchange screen: the presenter starts the exchange, and the
 * view is told when it succeeds.
 */
package com.evratix.thinksnsplus.modules.memberPoints.pointscenter.usePoints.scoreLottery;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface ScoreLotteryContract {

    interface View extends IBaseView<Presenter> {

        void exchangeSuccess();

    }

    interface Presenter extends IBaseTouristPresenter {
        void exchageMember();
    }
}
