/*
 * Builds SheetMusicHorizontalPresenter objects for Dagger. Each get() constructs a presenter from
 * the view taken from rootViewProvider, then hands it to the members injector so inherited fields
 * are filled after construction. create() is the static entry a component uses to wire the two
 * providers.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.detail.horizontal;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SheetMusicHorizontalPresenter_Factory implements Factory<SheetMusicHorizontalPresenter> {
    private final MembersInjector<SheetMusicHorizontalPresenter> sheetMusicHorizontalPresenterMembersInjector;
    private final Provider<SheetMusicHorizontalContract.View> rootViewProvider;

    public SheetMusicHorizontalPresenter_Factory(MembersInjector<SheetMusicHorizontalPresenter> sheetMusicHorizontalPresenterMembersInjector, Provider<SheetMusicHorizontalContract.View> rootViewProvider) {
        this.sheetMusicHorizontalPresenterMembersInjector = sheetMusicHorizontalPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public SheetMusicHorizontalPresenter get() {
        // A new presenter is constructed on every call and nothing is cached here, so any sharing
        // must come from whoever holds this factory.
        return (MembersInjectors.injectMembers(
                sheetMusicHorizontalPresenterMembersInjector, new SheetMusicHorizontalPresenter(rootViewProvider.get())));
    }

    public static Factory<SheetMusicHorizontalPresenter> create(MembersInjector<SheetMusicHorizontalPresenter> sheetMusicHorizontalPresenterMembersInjector, Provider<SheetMusicHorizontalContract.View> rootViewProvider) {
        return new SheetMusicHorizontalPresenter_Factory(sheetMusicHorizontalPresenterMembersInjector, rootViewProvider);
    }
}
