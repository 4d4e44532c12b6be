/*
 * Assigns the fragment's musicScorePresenter from a Provider. injectMembers throws
 * NullPointerException for a null fragment, while the static injectMusicScorePresenter makes the
 * same assignment without that check. Each injection asks the provider again, so whether fragments
 * share a presenter depends on the provider.
 */
package com.evratix.thinksnsplus.modules.tango.main.rankinglist.rankyear;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankingYearFragment_MembersInjector implements MembersInjector<RankingYearFragment> {
    private final Provider<RankingYearPresenter> musicScorePresenterProvider;

    public RankingYearFragment_MembersInjector(Provider<RankingYearPresenter> musicScorePresenterProvider) {
        this.musicScorePresenterProvider = musicScorePresenterProvider;
    }

    public static MembersInjector<RankingYearFragment> create(Provider<RankingYearPresenter> musicScorePresenterProvider) {
        return new RankingYearFragment_MembersInjector(musicScorePresenterProvider);
    }

    @Override
    public void injectMembers(RankingYearFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.musicScorePresenter = this.musicScorePresenterProvider.get();
        }
    }

    public static void injectMusicScorePresenter(RankingYearFragment instance, Provider<RankingYearPresenter> musicScorePresenterProvider) {
        instance.musicScorePresenter = musicScorePresenterProvider.get();
    }
}
