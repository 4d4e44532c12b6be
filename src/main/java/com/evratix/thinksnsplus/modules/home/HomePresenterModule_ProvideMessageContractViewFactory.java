/*
 * Supplies the home screen's view to the dependency graph by asking HomePresenterModule for it on
 * each get, and rejects a null result.
 */
package com.evratix.thinksnsplus.modules.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomePresenterModule_ProvideMessageContractViewFactory implements Factory<HomeContract.View> {
    private final HomePresenterModule module;

    @Override
    public HomeContract.View get() {
        // The module is called on every get, so whether the same view comes back depends on the
        // module.
        return Preconditions.checkNotNull(this.module.provideMessageContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public HomePresenterModule_ProvideMessageContractViewFactory(HomePresenterModule homePresenterModule) {
        this.module = homePresenterModule;
    }

    public static Factory<HomeContract.View> create(HomePresenterModule homePresenterModule) {
        return new HomePresenterModule_ProvideMessageContractViewFactory(homePresenterModule);
    }

    /**
     * Returns the module's value directly, without the null check that get applies.
     */
    public static HomeContract.View proxyProvideMessageContractView(HomePresenterModule homePresenterModule) {
        return homePresenterModule.provideMessageContractView();
    }
}
