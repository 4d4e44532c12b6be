/*
 * Assigns the injected NewStarGroupsPresenter to the fragment's public musicScorePresenter field.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.stargroup.newstar;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewStarGroupsFragment_MembersInjector implements MembersInjector<NewStarGroupsFragment> {
    private final Provider<NewStarGroupsPresenter> musicScorePresenterProvider;

    public NewStarGroupsFragment_MembersInjector(Provider<NewStarGroupsPresenter> musicScorePresenterProvider){
        this.musicScorePresenterProvider = musicScorePresenterProvider;
    }

    public static MembersInjector<NewStarGroupsFragment> create(Provider<NewStarGroupsPresenter> musicScorePresenterProvider){
        return new NewStarGroupsFragment_MembersInjector(musicScorePresenterProvider);
    }

    @Override
    public void injectMembers(NewStarGroupsFragment instance) {
        // A null fragment fails with a NullPointerException before the provider is asked for a
        // presenter.
        if (instance == null){
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.musicScorePresenter = musicScorePresenterProvider.get();
    }

    /**
     * Performs the same assignment for callers holding only a provider, without the null check.
     */
    public static void injectMusicScorePresenter(NewStarGroupsFragment newStarGroupsFragment,Provider<NewStarGroupsPresenter> musicScorePresenterProvider){
        newStarGroupsFragment.musicScorePresenter = musicScorePresenterProvider.get();
    }
}
