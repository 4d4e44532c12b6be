/*
 * Builds a new presenter on every get: the view comes from the root-view provider, then the
 * members injector fills the inherited fields before the instance is returned. Nothing is cached,
 * so two calls yield two separate presenters.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.keyboard;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class Apx2KeyBoardPresenter_Factory
        implements Factory<Apx2KeyBoardPresenter> {
    private final MembersInjector<Apx2KeyBoardPresenter>
            apx2KeyBoardPresenterMembersInjector;
    private final Provider<Apx2KeyBoardContract.View> rootViewProvider;

    public Apx2KeyBoardPresenter_Factory(
            MembersInjector<Apx2KeyBoardPresenter> apx2KeyBoardPresenterMembersInjector,
             Provider<Apx2KeyBoardContract.View> rootViewProvider) {
        this.apx2KeyBoardPresenterMembersInjector = apx2KeyBoardPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public Apx2KeyBoardPresenter get() {
        // Constructor injection comes first, so the base presenter already holds its view when the
        // members injector sets the context and repository.
        return MembersInjectors.injectMembers(apx2KeyBoardPresenterMembersInjector, new Apx2KeyBoardPresenter(rootViewProvider.get()));
    }

    public static Factory<Apx2KeyBoardPresenter> create(
            MembersInjector<Apx2KeyBoardPresenter> apx2KeyBoardPresenterMembersInjector,
            Provider<Apx2KeyBoardContract.View> rootViewProvider) {
        return new Apx2KeyBoardPresenter_Factory(apx2KeyBoardPresenterMembersInjector, rootViewProvider);
    }
}
