/*
 * Creates a MusicScorNewPresenter on every get() call. The view from rootViewProvider goes to the
 * constructor, and the members injector then sets the context and repository before the instance
 * is returned. No instance is kept, so two calls give two presenters unless the caller caches one.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.newest;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MusicScorNewPresenter_Factory implements Factory<MusicScorNewPresenter> {
    private final MembersInjector<MusicScorNewPresenter> musicScorNewPresenterMembersInjector;
    private final Provider<MusicScoreNewContract.View> rootViewProvider;

    public MusicScorNewPresenter_Factory(MembersInjector<MusicScorNewPresenter> musicScorNewPresenterMembersInjector, Provider<MusicScoreNewContract.View> rootViewProvider) {
        this.musicScorNewPresenterMembersInjector = musicScorNewPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public MusicScorNewPresenter get() {
        return MembersInjectors.injectMembers(musicScorNewPresenterMembersInjector, new MusicScorNewPresenter(rootViewProvider.get()));
    }

    public static Factory<MusicScorNewPresenter> create(MembersInjector<MusicScorNewPresenter> musicScorNewPresenterMembersInjector, Provider<MusicScoreNewContract.View> rootViewProvider) {
        return new MusicScorNewPresenter_Factory(musicScorNewPresenterMembersInjector, rootViewProvider);
    }
}
