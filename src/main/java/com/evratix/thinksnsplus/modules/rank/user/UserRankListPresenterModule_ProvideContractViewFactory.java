/*
 * Wraps the module's provider method as a Dagger Factory. get() asks the module for its view on
 * every call and rejects null, while the static proxy calls the method directly without that
 * check.
 */
package com.evratix.thinksnsplus.modules.rank.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserRankListPresenterModule_ProvideContractViewFactory implements Factory<UserRankListContract.View> {

   private final UserRankListPresenterModule module;

    public UserRankListPresenterModule_ProvideContractViewFactory(UserRankListPresenterModule module) {
        this.module = module;
    }


    @Override
    public UserRankListContract.View get() {
        // A module built with a null view makes this throw NullPointerException, because the
        // provider method is not marked nullable.
        return Preconditions.checkNotNull(module.provideContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static  Factory<UserRankListContract.View> create(UserRankListPresenterModule module) {
        return new UserRankListPresenterModule_ProvideContractViewFactory(module);
    }

    /** Proxies {@link UserRankListPresenterModule#provideContractView()}. */
    public static UserRankListContract.View proxyProvideContractView(UserRankListPresenterModule instance) {
        return instance.provideContractView();
    }

}
