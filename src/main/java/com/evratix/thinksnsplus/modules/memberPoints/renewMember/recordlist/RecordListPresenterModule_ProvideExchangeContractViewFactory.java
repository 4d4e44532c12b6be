/*
 * Supplies the contract view from a RecordListPresenterModule, either through the provider's get()
 * or through a static helper.
 */
package com.evratix.thinksnsplus.modules.memberPoints.renewMember.recordlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordListPresenterModule_ProvideExchangeContractViewFactory implements Factory<RecordListContract.View> {
    private final RecordListPresenterModule module;

    public RecordListPresenterModule_ProvideExchangeContractViewFactory(RecordListPresenterModule module) {
        this.module = module;
    }

    public static Factory<RecordListContract.View> create(RecordListPresenterModule module) {
        return new RecordListPresenterModule_ProvideExchangeContractViewFactory(module);
    }

    /**
     * Calls the module directly, without the null check that get() applies.
     */
    public static RecordListContract.View proxyProvideExchangeContractView(RecordListPresenterModule instance) {
        return instance.provideExchangeContractView();
    }

    @Override
    public RecordListContract.View get() {
        // A module built with a null view makes get() throw NullPointerException, because a
        // non-nullable provider result may not be null.
        return Preconditions.checkNotNull(
                module.provideExchangeContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
