/*
 * Builds ScanCodePresenter instances on demand. Each get() constructs a presenter around the view
 * taken from rootViewProvider, then passes it through the members injector so that its inherited
 * fields are filled before it is returned.
 */
package com.evratix.thinksnsplus.modules.home.mine.scan;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ScanCodePresenter_Factory implements Factory<ScanCodePresenter> {
    private final MembersInjector<ScanCodePresenter> scanCodePresenterMembersInjector;

    private final Provider<ScanCodeContract.View> rootViewProvider;

    public ScanCodePresenter_Factory(
            MembersInjector<ScanCodePresenter> scanCodePresenterMembersInjector,
            Provider<ScanCodeContract.View> rootViewProvider) {
        this.scanCodePresenterMembersInjector = scanCodePresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    /**
     * Construction has to come first because field injection needs an existing instance. No
     * caching happens here, so every call builds a new presenter.
     */
    @Override
    public ScanCodePresenter get() {
        return MembersInjectors.injectMembers(
                scanCodePresenterMembersInjector, new ScanCodePresenter(rootViewProvider.get()));
    }

    public static Factory<ScanCodePresenter> create(
            MembersInjector<ScanCodePresenter> scanCodePresenterMembersInjector,
            Provider<ScanCodeContract.View> rootViewProvider) {
        return new ScanCodePresenter_Factory(scanCodePresenterMembersInjector, rootViewProvider);
    }
}
