/*
 * Builds a fresh RecentMusicPresenter on each get call. The view provider supplies the constructor
 * argument, and then the members injector fills the inherited fields.
 */
package com.evratix.thinksnsplus.modules.evdenex.preview.music;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecentMusicPresenter_Factory implements Factory<RecentMusicPresenter> {
    private final MembersInjector<RecentMusicPresenter> recentMusicPresenterMembersInjector;

    private final Provider<RecentMusicContract.View> rootViewProvider;


    public RecentMusicPresenter_Factory(
            MembersInjector<RecentMusicPresenter> recentMusicPresenterMembersInjector,
            Provider<RecentMusicContract.View> rootViewProvider) {
        this.recentMusicPresenterMembersInjector = recentMusicPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public RecentMusicPresenter get() {
        // Nothing is cached, so two get calls give two presenters. Field injection runs only after
        // construction, so the fields set by the members injector are still unset while the
        // constructor runs.
        return MembersInjectors.injectMembers(
                recentMusicPresenterMembersInjector,
                new RecentMusicPresenter(rootViewProvider.get()));
    }

    public static Factory<RecentMusicPresenter> create(
            MembersInjector<RecentMusicPresenter> recentMusicPresenterMembersInjector,
            Provider<RecentMusicContract.View> rootViewProvider) {
        return new RecentMusicPresenter_Factory(
                recentMusicPresenterMembersInjector, rootViewProvider);
    }


}
