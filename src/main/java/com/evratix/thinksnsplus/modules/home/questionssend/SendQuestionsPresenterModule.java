/*
 * Dagger module that supplies the view passed to its constructor wherever
 * SendQuestionsContract.View is injected, such as the presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.home.questionssend;

import dagger.Module;
import dagger.Provides;

@Module
public class SendQuestionsPresenterModule {

   private SendQuestionsContract.View view;


    public SendQuestionsPresenterModule(SendQuestionsContract.View view) {
        this.view = view;
    }

    @Provides
    public SendQuestionsContract.View provideExchangeContractView() {
        return view;
    }
}
