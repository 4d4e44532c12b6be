/*
 * Adapts SearchVideoListPresenterModule to a Dagger Factory. Both get and
 * proxyProvideMoneyContractView ask the module's provideMoneyContractView for the view, and create
 * wraps a module in a new factory.
 */
package com.evratix.thinksnsplus.modules.search.videolistsearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchVideoListPresenterModule_ProvideMoneyContractViewFactory implements Factory<SearchVideoListContract.View> {
    private final SearchVideoListPresenterModule module;

    public SearchVideoListPresenterModule_ProvideMoneyContractViewFactory(SearchVideoListPresenterModule module) {
        this.module = module;
    }

    public static Factory<SearchVideoListContract.View> create(SearchVideoListPresenterModule module) {
        return new SearchVideoListPresenterModule_ProvideMoneyContractViewFactory(module);
    }

    public static SearchVideoListContract.View proxyProvideMoneyContractView(SearchVideoListPresenterModule instance) {
        return instance.provideMoneyContractView();
    }

    @Override
    public SearchVideoListContract.View get() {
        // A null view from the module fails here with a NullPointerException carrying this
        // message, instead of reaching the presenter.
        return Preconditions.checkNotNull(module.provideMoneyContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
