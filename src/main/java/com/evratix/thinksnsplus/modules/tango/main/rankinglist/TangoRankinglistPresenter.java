/*
 * Presenter for the ranking-list screen, whose injected constructor passes the contract view up to
 * the app base presenter.
 */
package com.evratix.thinksnsplus.modules.tango.main.rankinglist;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class TangoRankinglistPresenter extends AppBasePresenter<TangoRankinglistContract.View>
        implements TangoRankinglistContract.Presenter {

    /**
     * Construction takes only the view, and the members injector fills the inherited fields
     * afterwards.
     */
    @Inject
    public TangoRankinglistPresenter(TangoRankinglistContract.View rootView) {
        super(rootView);
    }

    @Override
    public void netWork(String LocalMusic, String Scores) {

    }
}
