/*
 * Dagger module that hands the view given at construction to anything that needs a
 * SearchQuestionContract.View.
 */
package com.evratix.thinksnsplus.modules.home.questionsanswers.search;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchQuestionPresenterModule {
    private SearchQuestionContract.View view;

    public SearchQuestionPresenterModule(SearchQuestionContract.View view) {
        this.view = view;
    }

    @Provides
    public SearchQuestionContract.View provideExchangeContractView() {
        return view;
    }

}
