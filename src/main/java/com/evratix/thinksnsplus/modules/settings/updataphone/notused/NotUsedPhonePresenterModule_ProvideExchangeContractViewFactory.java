/*
 * Wraps the module's view provider as a Factory. get asks the module each time and rejects a null
 * result, while the static proxy calls the module directly without that check.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.notused;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotUsedPhonePresenterModule_ProvideExchangeContractViewFactory
        implements Factory<NotUsedPhoneContract.View> {
    private final NotUsedPhonePresenterModule module;

    public NotUsedPhonePresenterModule_ProvideExchangeContractViewFactory(
            NotUsedPhonePresenterModule module) {
        this.module = module;
    }

    @Override
    public NotUsedPhoneContract.View get() {
        // The module constructor accepts null, so a module built with a null view fails here, with
        // a NullPointerException carrying this message, when the view is first requested rather
        // than when the module is made.
        return Preconditions.checkNotNull(
                module.provideExchangeContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NotUsedPhoneContract.View> create(NotUsedPhonePresenterModule module) {
        return new NotUsedPhonePresenterModule_ProvideExchangeContractViewFactory(module);
    }

    /**
     * Proxies {@link NotUsedPhonePresenterModule#provideExchangeContractView()}.
     */
    public static NotUsedPhoneContract.View proxyProvideExchangeContractView(
            NotUsedPhonePresenterModule instance) {
        return instance.provideExchangeContractView();
    }
}
