/*
 * Each get() builds a new RankingYearPresenter: it takes the view from rootViewProvider, runs the
 * constructor, then passes the instance through the members injector and returns it. Injected
 * fields are therefore set only after the constructor finishes and are not available inside it.
 */
package com.evratix.thinksnsplus.modules.tango.main.rankinglist.rankyear;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RankingYearPresenter_Factory implements Factory<RankingYearPresenter> {
    private final MembersInjector<RankingYearPresenter> rankingYearPresenterMembersInjector;
    private final Provider<RankingYearContract.View> rootViewProvider;

    public RankingYearPresenter_Factory(MembersInjector<RankingYearPresenter> rankingYearPresenterMembersInjector, Provider<RankingYearContract.View> rootViewProvider) {
        this.rankingYearPresenterMembersInjector = rankingYearPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public RankingYearPresenter get() {
        // injectMembers returns the same presenter it was given, after its fields are set.
        return MembersInjectors.injectMembers(rankingYearPresenterMembersInjector, new RankingYearPresenter(rootViewProvider.get()));
    }

    public static Factory<RankingYearPresenter> create(MembersInjector<RankingYearPresenter> rankingYearPresenterMembersInjector, Provider<RankingYearContract.View> rootViewProvider) {
        return new RankingYearPresenter_Factory(rankingYearPresenterMembersInjector, rootViewProvider);
    }
}
