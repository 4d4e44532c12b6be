/*
 * Presenter that adds no logic of its own; its only job is to pass the injected view to
 * AppBasePresenter.
 */
package com.evratix.thinksnsplus.modules.memberPoints.scoreHistory;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class ScoreHistoryPresenter extends AppBasePresenter<ScoreHistoryContract.View> implements ScoreHistoryContract.Presenter {

    /**
     * Dagger builds this through the constructor and supplies the view binding.
     */
    @Inject
    public ScoreHistoryPresenter(ScoreHistoryContract.View rootView) {
        super(rootView);
    }

}
