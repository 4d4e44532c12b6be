/*
 * Supplies the AtUserContract.View binding by calling the module's provideView each time get is
 * invoked, and rejects a null result.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AtUserListPresenterModule_ProvideViewFactory implements Factory<AtUserContract.View> {
    private final AtUserListPresenterModule module;

    public AtUserListPresenterModule_ProvideViewFactory(AtUserListPresenterModule atUserListPresenterModule) {
        this.module = atUserListPresenterModule;
    }

    public static Factory<AtUserContract.View> create(AtUserListPresenterModule atUserListPresenterModule) {
        return new AtUserListPresenterModule_ProvideViewFactory(atUserListPresenterModule);
    }

    /**
     * Static path that calls provideView directly, without the null check that get applies.
     */
    public static AtUserContract.View proxyProvideView(AtUserListPresenterModule atUserListPresenterModule) {
        return atUserListPresenterModule.provideView();
    }

    @Override // javax.inject.Provider
    public AtUserContract.View get() {
        // A null view from the module, for example one constructed with null, throws here instead
        // of reaching the presenter.
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
