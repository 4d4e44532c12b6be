/*
 * Sets a fragment's musicScorePresenter field from a presenter provider.
 * DaggerShowCaseRecommendComponent creates it with the presenter factory and calls injectMembers
 * from inject, so the provider builds one presenter per injection.
 */
package com.evratix.thinksnsplus.modules.showcase.recommend;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ShowCaseRecommendFragment_MembersInjector
        implements MembersInjector<ShowCaseRecommendFragment> {
    private final Provider<ShowCaseRecommendPresenter> musicScorePresenterProvider;

    public ShowCaseRecommendFragment_MembersInjector(
            Provider<ShowCaseRecommendPresenter> musicScorePresenterProvider) {

        this.musicScorePresenterProvider = musicScorePresenterProvider;
    }

    public static MembersInjector<ShowCaseRecommendFragment> create(
            Provider<ShowCaseRecommendPresenter> musicScorePresenterProvider) {
        return new ShowCaseRecommendFragment_MembersInjector(
                musicScorePresenterProvider);
    }

    @Override
    public void injectMembers(ShowCaseRecommendFragment instance) {
        // A null fragment fails here with NullPointerException before the provider is asked, so no
        // presenter is built.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");

        instance.musicScorePresenter = musicScorePresenterProvider.get();
    }

    /**
     * Static form that sets the same field from a given provider but does no null check on the
     * fragment.
     */
    public static void injectMusicScorePresenter(
            ShowCaseRecommendFragment instance, Provider<ShowCaseRecommendPresenter> musicScorePresenterProvider) {
        instance.musicScorePresenter = musicScorePresenterProvider.get();
    }
}
