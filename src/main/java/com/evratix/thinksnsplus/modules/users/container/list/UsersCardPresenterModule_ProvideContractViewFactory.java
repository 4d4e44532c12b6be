/*
 * Adapts UsersCardPresenterModule.provideContractView into a Factory, so the presenter factory can
 * ask for the view each time it builds a presenter.
 */
package com.evratix.thinksnsplus.modules.users.container.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsersCardPresenterModule_ProvideContractViewFactory implements Factory<UsersCardrContract.View> {
    private final UsersCardPresenterModule module;

    public UsersCardPresenterModule_ProvideContractViewFactory(UsersCardPresenterModule module) {
        this.module = module;
    }

    @Override
    public UsersCardrContract.View get() {
        // The module method runs on every get, not once. A null view throws a NullPointerException
        // with this message before it can reach the presenter constructor.
        return Preconditions.checkNotNull(
                module.provideContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UsersCardrContract.View> create(UsersCardPresenterModule module) {
        return new UsersCardPresenterModule_ProvideContractViewFactory(module);
    }
}
