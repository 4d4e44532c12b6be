/*
 * Dagger provider that yields the view held by an ExchangeRecordPresenterModule. The get method
 * refuses a null result, while the static proxy calls the module directly without that check.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange.exchangerecord;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExchangeRecordPresenterModule_ProvideExchangeContractViewFactory implements Factory<ExchangeRecordContract.View> {
    private final ExchangeRecordPresenterModule module;

    public ExchangeRecordPresenterModule_ProvideExchangeContractViewFactory(ExchangeRecordPresenterModule module) {
        this.module = module;
    }

    @Override
    public ExchangeRecordContract.View get() {
        // If the module was built with a null view, this throws NullPointerException with the
        // given message instead of returning null.
        return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ExchangeRecordContract.View> create(ExchangeRecordPresenterModule module) {
        return new ExchangeRecordPresenterModule_ProvideExchangeContractViewFactory(module);
    }

    /**
     * Proxies {@link ExchangeRecordPresenterModule#provideExchangeContractView()}.
     */
    public static ExchangeRecordContract.View proxyProvideExchangeContractView(ExchangeRecordPresenterModule instance) {
        return instance.provideExchangeContractView();
    }
}
