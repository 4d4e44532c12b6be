/*
 * Holds the view given at construction and hands that same object to the component each time a
 * View is needed.
 */
package com.evratix.thinksnsplus.modules.zennelin.qpstate.wancheng;

import dagger.Provides;

@dagger.Module
public class QiuPuCompletePresenterModule {
    private QiuPuCompleteContract.View view;

    public QiuPuCompletePresenterModule(QiuPuCompleteContract.View view) {
        this.view = view;
    }

    @Provides
    public QiuPuCompleteContract.View provideQiuPuContractView() {
        return view;
    }
}
