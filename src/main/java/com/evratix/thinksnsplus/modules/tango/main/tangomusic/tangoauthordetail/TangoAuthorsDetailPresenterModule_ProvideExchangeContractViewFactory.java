/*
 * Supplies the contract view from the module whenever the graph asks for it.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.tangoauthordetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangoAuthorsDetailPresenterModule_ProvideExchangeContractViewFactory implements Factory<TangoAuthorsDetailContract.View> {

    private final TangoAuthorsDetailPresenterModule module;

    public TangoAuthorsDetailPresenterModule_ProvideExchangeContractViewFactory(TangoAuthorsDetailPresenterModule module) {
        this.module = module;
    }

    @Override
    public TangoAuthorsDetailContract.View get() {
        // A null view from the module fails here with a NullPointerException carrying this
        // message, because the provider method is not marked nullable.
        return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TangoAuthorsDetailContract.View> create(TangoAuthorsDetailPresenterModule module) {
        return new TangoAuthorsDetailPresenterModule_ProvideExchangeContractViewFactory(module);
    }

    /**
     * Proxies {@link TangoAuthorsDetailPresenterModule#provideExchangeContractView()}.
     */

    public static TangoAuthorsDetailContract.View proxyProvideExchangeContractView(TangoAuthorsDetailPresenterModule instance) {
        // Calls the module directly, so unlike get it returns null without complaint if the module
        // holds null.
        return instance.provideExchangeContractView();
    }
}
