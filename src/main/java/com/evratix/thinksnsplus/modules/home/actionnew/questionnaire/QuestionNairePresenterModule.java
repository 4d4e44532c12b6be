/*
 * Dagger module that supplies the questionnaire view given at construction wherever the contract's
 * View is injected.
 */
package com.evratix.thinksnsplus.modules.home.actionnew.questionnaire;

import dagger.Module;
import dagger.Provides;

@Module
public class QuestionNairePresenterModule {

    private QuestionNaireContract.View view;

    public QuestionNairePresenterModule(QuestionNaireContract.View view) {
        this.view = view;
    }

    @Provides
    public QuestionNaireContract.View provideExchangeContractView() {
        return view;
    }
}
