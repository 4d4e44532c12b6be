/*
 * Holds the view passed in at construction and provides it to Dagger as
 * QuestionsAnswersListContract.View. The presenter built by the component gets this view as its
 * root view.
 */
package com.evratix.thinksnsplus.modules.home.questionsanswers;

import dagger.Module;
import dagger.Provides;

@Module
public class QuestionsAnswersListPresenterModule {

    private QuestionsAnswersListContract.View view;

    public QuestionsAnswersListPresenterModule(QuestionsAnswersListContract.View view) {
        this.view = view;
    }


    @Provides
    public QuestionsAnswersListContract.View provideExchangeContractView() {
        return view;
    }
}
