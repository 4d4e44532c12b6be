/*
 * Builds SheetDiziHorizontalPresenter objects for Dagger. Each get() reads a view and a
 * SheetMusicRepository from the two providers and passes them to the presenter constructor. It
 * then hands the new object to the members injector, so field and method injection run after
 * construction. create() is a static shortcut to the constructor and takes the same three
 * arguments.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.horizontal;

import com.evratix.thinksnsplus.data.source.repository.SheetMusicRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SheetDiziHorizontalPresenter_Factory implements Factory<SheetDiziHorizontalPresenter> {
    private final MembersInjector<SheetDiziHorizontalPresenter> sheetDiziHorizontalPresenterMembersInjector;

    private final Provider<SheetDiziHorizontalContract.View> rootViewProvider;

    private final Provider<SheetMusicRepository> sheetMusicRepositoryProvider;

    public SheetDiziHorizontalPresenter_Factory(
            MembersInjector<SheetDiziHorizontalPresenter> sheetDiziHorizontalPresenterMembersInjector,
            Provider<SheetDiziHorizontalContract.View> rootViewProvider,
            Provider<SheetMusicRepository> sheetMusicRepositoryProvider) {
        this.sheetDiziHorizontalPresenterMembersInjector =
                sheetDiziHorizontalPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
        this.sheetMusicRepositoryProvider = sheetMusicRepositoryProvider;
    }

    @Override
    public SheetDiziHorizontalPresenter get() {
        // Each call builds a new presenter and asks both providers again. Because members are
        // injected only after construction, the injected fields are not yet set while the
        // presenter constructor runs.
        return MembersInjectors.injectMembers(
                sheetDiziHorizontalPresenterMembersInjector,
                new SheetDiziHorizontalPresenter(rootViewProvider.get(), sheetMusicRepositoryProvider.get()));
    }

    public static Factory<SheetDiziHorizontalPresenter> create(
            MembersInjector<SheetDiziHorizontalPresenter> sheetDiziHorizontalPresenterMembersInjector,
            Provider<SheetDiziHorizontalContract.View> rootViewProvider,
            Provider<SheetMusicRepository> sheetMusicRepositoryProvider) {
        return new SheetDiziHorizontalPresenter_Factory(
                sheetDiziHorizontalPresenterMembersInjector, rootViewProvider, sheetMusicRepositoryProvider);
    }
}
