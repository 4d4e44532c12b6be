/*
 * Dagger factory that builds MusicScorePresenter. Each get creates a new presenter from the view
 * provider, then fills its inherited fields through the members injector.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MusicScorePresenter_Factory implements Factory<MusicScorePresenter> {

    private final MembersInjector<MusicScorePresenter> musicScorePresenterMembersInjector;
    private final Provider<MusicScoreContract.View> rootViewProvider;

    public MusicScorePresenter_Factory(MembersInjector<MusicScorePresenter> musicScorePresenterMembersInjector, Provider<MusicScoreContract.View> rootViewProvider) {
        this.musicScorePresenterMembersInjector = musicScorePresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    public static Factory<MusicScorePresenter> create(MembersInjector<MusicScorePresenter> musicScorePresenterMembersInjector, Provider<MusicScoreContract.View> rootViewProvider) {
        return new MusicScorePresenter_Factory(musicScorePresenterMembersInjector, rootViewProvider);
    }

    @Override
    public MusicScorePresenter get() {
        // Constructor injection comes first and field injection second, so the presenter's
        // constructor runs before the context and repository fields are set. The same instance is
        // returned after injection.
        return MembersInjectors.injectMembers(musicScorePresenterMembersInjector, new MusicScorePresenter(rootViewProvider.get()));
    }
}
