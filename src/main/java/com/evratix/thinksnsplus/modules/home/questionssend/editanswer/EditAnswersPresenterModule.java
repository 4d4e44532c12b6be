/*
 * Holds the view passed in at construction and hands that same instance to the graph whenever the
 * contract view is needed.
 */
package com.evratix.thinksnsplus.modules.home.questionssend.editanswer;

import dagger.Module;
import dagger.Provides;

@Module
public class EditAnswersPresenterModule {

    private EditAnswersContract.View view;

    public EditAnswersPresenterModule(EditAnswersContract.View view) {
        this.view = view;
    }

    @Provides
    public EditAnswersContract.View provideExchangeContractView(){ return view; }
}
