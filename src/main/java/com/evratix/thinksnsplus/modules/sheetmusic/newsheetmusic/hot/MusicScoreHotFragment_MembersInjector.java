/*
 * Dagger members injector that sets the fragment's musicScorePresenter field from a Provider.
 * create wraps a given provider in a new injector. injectMembers and the static
 * injectMusicScorePresenter both perform the assignment, calling get on the provider once per
 * injection.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hot;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MusicScoreHotFragment_MembersInjector implements MembersInjector<MusicScoreHotFragment> {
    private final Provider<MusicScorHotPresenter> musicScorePresenterProvider;

    public MusicScoreHotFragment_MembersInjector(Provider<MusicScorHotPresenter> musicScorePresenterProvider) {
        this.musicScorePresenterProvider = musicScorePresenterProvider;
    }

    public static MembersInjector<MusicScoreHotFragment> create(Provider<MusicScorHotPresenter> musicScorePresenterProvider) {
        return new MusicScoreHotFragment_MembersInjector(musicScorePresenterProvider);
    }

    /**
     * Unlike injectMembers, this static form has no null check. A null fragment fails on the field
     * assignment only after provider.get has already run.
     */
    public static void injectMusicScorePresenter(MusicScoreHotFragment fragment, Provider<MusicScorHotPresenter> provider) {
        fragment.musicScorePresenter = provider.get();
    }

    @Override
    public void injectMembers(MusicScoreHotFragment musicScoreHotFragment) {
        // A null fragment is rejected here, before the provider's get is called.
        if (musicScoreHotFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            musicScoreHotFragment.musicScorePresenter = musicScorePresenterProvider.get();
        }
    }
}
