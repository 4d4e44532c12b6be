/*
 * Supplies the module's stored view on each get call and throws a NullPointerException with the
 * given message if that view is null, so the presenter is never built with a null view. The static
 * proxy calls the module method directly and skips that check.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.addcontacts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddContactsPresenterModule_ProvideExchangeContractViewFactory
        implements Factory<AddContactsContract.View> {
    private final AddContactsPresenterModule module;

    public AddContactsPresenterModule_ProvideExchangeContractViewFactory(
            AddContactsPresenterModule module) {

        this.module = module;
    }

    @Override
    public AddContactsContract.View get() {
        return Preconditions.checkNotNull(
                module.provideExchangeContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AddContactsContract.View> create(AddContactsPresenterModule module) {
        return new AddContactsPresenterModule_ProvideExchangeContractViewFactory(module);
    }

    public static AddContactsContract.View proxyProvideExchangeContractView(AddContactsPresenterModule instance) {
        return instance.provideExchangeContractView();
    }
}
