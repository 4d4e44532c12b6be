/*
 * Builds a fresh QPAddPresenter on each get(): it takes the view from rootViewProvider, passes it
 * to the constructor, then runs the members injector over the new object and returns it.
 */
package com.evratix.thinksnsplus.modules.zennelin.add;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QPAddPresenter_Factory implements Factory<QPAddPresenter> {
    private final MembersInjector<QPAddPresenter> qPAddPresenterMembersInjector;

    private final Provider<QPAddContract.View> rootViewProvider;

    public QPAddPresenter_Factory(MembersInjector<QPAddPresenter> qPAddPresenterMembersInjector, Provider<QPAddContract.View> rootViewProvider) {
        this.qPAddPresenterMembersInjector = qPAddPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public QPAddPresenter get() {
        // Member injection runs only after the constructor returns, so the injected context and
        // repository fields are still unset inside the constructor; the object returned is the
        // same one that was injected.
        return MembersInjectors.injectMembers(qPAddPresenterMembersInjector, new QPAddPresenter(rootViewProvider.get()));
    }

    public static Factory<QPAddPresenter> create(MembersInjector<QPAddPresenter> qPAddPresenterMembersInjector, Provider<QPAddContract.View> rootViewProvider) {
        return new QPAddPresenter_Factory(qPAddPresenterMembersInjector, rootViewProvider);
    }
}
