/*
 * Builds an InitPasswordPresenter on each get call. The view comes from the provider and goes to
 * the constructor. The members injector then fills the presenter's fields before the instance is
 * returned, so constructor arguments are set before field dependencies.
 */
package com.evratix.thinksnsplus.modules.settings.init_password;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InitPasswordPresenter_Factory implements Factory<InitPasswordPresenter> {
    private final MembersInjector<InitPasswordPresenter> initPasswordPresenterMembersInjector;

    private final Provider<InitPasswordContract.View> rootViewProvider;

    public InitPasswordPresenter_Factory(MembersInjector<InitPasswordPresenter> initPasswordPresenterMembersInjector, Provider<InitPasswordContract.View> rootViewProvider) {
        this.initPasswordPresenterMembersInjector = initPasswordPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public InitPasswordPresenter get() {
        // Because field injection runs after construction, the constructor can rely only on the
        // view, not on the injected context or repositories. Each call creates a new presenter
        // rather than reusing one.
        return MembersInjectors.injectMembers(initPasswordPresenterMembersInjector, new InitPasswordPresenter(rootViewProvider.get()));
    }

    public static Factory<InitPasswordPresenter> create(MembersInjector<InitPasswordPresenter> initPasswordPresenterMembersInjector, Provider<InitPasswordContract.View> rootViewProvider) {
        return new InitPasswordPresenter_Factory(initPasswordPresenterMembersInjector, rootViewProvider);
    }
}
