/*
 * Pairs the score history view and presenter types; both declare no members beyond their base MVP
 * interfaces.
 */
package com.evratix.thinksnsplus.modules.memberPoints.scoreHistory;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface ScoreHistoryContract {
    /**
     * The generic argument ties this view to its contract's Presenter.
     */
    interface View extends IBaseView<ScoreHistoryContract.Presenter> {
    }

    interface Presenter extends IBasePresenter {

    }
}
