/*
 * Dagger factory that supplies the search view from a SearchQuestionPresenterModule on each get
 * call.
 */
package com.evratix.thinksnsplus.modules.home.questionsanswers.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchQuestionPresenterModule_ProvideExchangeContractViewFactory implements Factory<SearchQuestionContract.View> {
    private final SearchQuestionPresenterModule module;

    public SearchQuestionPresenterModule_ProvideExchangeContractViewFactory(SearchQuestionPresenterModule module) {
        this.module = module;
    }

    @Override
    public SearchQuestionContract.View get() {
        // Preconditions.checkNotNull throws NullPointerException with this message if the module's
        // view is null, so a null view fails at injection instead of later inside the presenter.
        return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SearchQuestionContract.View> create(SearchQuestionPresenterModule module) {
        return new SearchQuestionPresenterModule_ProvideExchangeContractViewFactory(module);
    }

    /**
     * Calls the module directly and skips the null check that get makes.
     */
    public static SearchQuestionContract.View proxyProvideExchangeContractView(SearchQuestionPresenterModule instance) {
        return instance.provideExchangeContractView();
    }
}
