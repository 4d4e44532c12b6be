/*
 * Dagger module that holds the view given at construction and provides it as
 * EditQuestionsContract.View, so the presenter's injected constructor receives it.
 */
package com.evratix.thinksnsplus.modules.home.questionssend.editQueston;

import dagger.Module;
import dagger.Provides;

@Module
public class EditQuestionsPresenterModule {
    private EditQuestionsContract.View view;

    public EditQuestionsPresenterModule(EditQuestionsContract.View view) {
        this.view = view;
    }

    @Provides
    public EditQuestionsContract.View provideExchangeContractView() {
        return view;
    }
}
