/*
 * Supplies the QADetailContract.View given at construction to the injection graph, so
 * QADetailPresenter's constructor receives that same view.
 */
package com.evratix.thinksnsplus.modules.home.questionsanswers.detail;

import dagger.Module;
import dagger.Provides;

@Module
public class QADetailPresenterModule {

    private QADetailContract.View view;

    public QADetailPresenterModule(QADetailContract.View view) {
        this.view = view;
    }

    @Provides
    public QADetailContract.View provideExchangeContractView() {
        return view;
    }
}
