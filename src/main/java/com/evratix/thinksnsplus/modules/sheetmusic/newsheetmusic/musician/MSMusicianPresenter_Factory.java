/*
 * Dagger factory that builds a new MSMusicianPresenter on each get call. It passes the provided
 * view to the constructor and then fills the presenter's injected fields.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musician;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MSMusicianPresenter_Factory implements Factory<MSMusicianPresenter> {

    private final MembersInjector<MSMusicianPresenter> mSMusicianPresenterMembersInjector;
    private final Provider<MSMusicianContract.View> rootViewProvider;

    public MSMusicianPresenter_Factory(MembersInjector<MSMusicianPresenter> mSMusicianPresenterMembersInjector,
                                       Provider<MSMusicianContract.View> rootViewProvider) {
        this.mSMusicianPresenterMembersInjector = mSMusicianPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public MSMusicianPresenter get() {
        // Member injection runs only after the constructor returns. Code inside the constructor
        // therefore cannot rely on the context or repository fields that the members injector
        // sets.
        return MembersInjectors.injectMembers(mSMusicianPresenterMembersInjector, new MSMusicianPresenter(rootViewProvider.get()));
    }

    public static Factory<MSMusicianPresenter> create(MembersInjector<MSMusicianPresenter> mSMusicianPresenterMembersInjector,
            Provider<MSMusicianContract.View> rootViewProvider) {
        return new MSMusicianPresenter_Factory(mSMusicianPresenterMembersInjector, rootViewProvider);
    }
}
