/*
 * Dagger factory that yields the module's contract view and rejects a null view.
 */
package com.evratix.thinksnsplus.modules.memberPoints.membered;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberedPresenterModule_ProvideExchangeMemberContractViewFactory implements Factory<MemberedContract.View> {
    private final MemberedPresenterModule module;

    @Override
    public MemberedContract.View get() {
        // A null from the module becomes a NullPointerException with this message, instead of a
        // null reaching the presenter.
        return Preconditions.checkNotNull(module.provideExchangeMemberContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public MemberedPresenterModule_ProvideExchangeMemberContractViewFactory(MemberedPresenterModule module) {
        this.module = module;
    }

    public static Factory<MemberedContract.View> create(MemberedPresenterModule module) {
        return new MemberedPresenterModule_ProvideExchangeMemberContractViewFactory(module);
    }

    /**
     * Calls the module directly, without the null check that get applies.
     */
    public static MemberedContract.View proxyProvideExchangeMemberContractView(MemberedPresenterModule instance) {
        return instance.provideExchangeMemberContractView();
    }
}
