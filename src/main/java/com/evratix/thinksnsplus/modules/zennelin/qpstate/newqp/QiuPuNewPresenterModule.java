/*
 * Dagger module that holds the fragment passed to its constructor and exposes it as
 * QiuPuNewContract.View for the presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.zennelin.qpstate.newqp;

import dagger.Provides;

@dagger.Module
public class QiuPuNewPresenterModule {
    private QiuPuNewContract.View view;

    public QiuPuNewPresenterModule(QiuPuNewContract.View view) {
        this.view = view;
    }

    @Provides
    public QiuPuNewContract.View provideQiuPuContractView() {
        return view;
    }
}
