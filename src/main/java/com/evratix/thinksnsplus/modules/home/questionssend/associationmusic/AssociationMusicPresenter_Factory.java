/*
 * Builds an AssociationMusicPresenter in two steps. It calls the constructor with the view from
 * rootViewProvider, then runs the members injector on the new object, which fills in the inherited
 * fields. Because of this order, the constructor cannot use those injected fields. Each get()
 * makes a new presenter, and nothing is cached here.
 */
package com.evratix.thinksnsplus.modules.home.questionssend.associationmusic;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AssociationMusicPresenter_Factory implements Factory<AssociationMusicPresenter> {
    private final MembersInjector<AssociationMusicPresenter> associationMusicPresenterMembersInjector;

    private final Provider<AssociationMusicContract.View> rootViewProvider;

    public AssociationMusicPresenter_Factory(
            MembersInjector<AssociationMusicPresenter> associationMusicPresenterMembersInjector,
            Provider<AssociationMusicContract.View> rootViewProvider) {
        this.associationMusicPresenterMembersInjector = associationMusicPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public AssociationMusicPresenter get() {
        // injectMembers runs the injector on the instance and returns that same instance, so the
        // caller gets a fully injected presenter.
        return MembersInjectors.injectMembers(
                associationMusicPresenterMembersInjector,
                new AssociationMusicPresenter(rootViewProvider.get()));
    }

    public static Factory<AssociationMusicPresenter> create(
            MembersInjector<AssociationMusicPresenter> associationMusicPresenterMembersInjector,
            Provider<AssociationMusicContract.View> rootViewProvider) {
        return new AssociationMusicPresenter_Factory(
                associationMusicPresenterMembersInjector, rootViewProvider);
    }
}
