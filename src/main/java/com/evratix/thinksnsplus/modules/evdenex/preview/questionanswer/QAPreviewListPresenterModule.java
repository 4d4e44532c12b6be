/*
 * Dagger module that holds the view passed at construction and supplies it wherever a
 * QAPreviewListContract.View is needed, such as the presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.evdenex.preview.questionanswer;

import dagger.Module;
import dagger.Provides;

@Module
public class QAPreviewListPresenterModule {
    private QAPreviewListContract.View view;

    public QAPreviewListPresenterModule(QAPreviewListContract.View view) {
        this.view = view;
    }

    @Provides
    public QAPreviewListContract.View provideExchangeContractView() {
        return this.view;
    }
}
