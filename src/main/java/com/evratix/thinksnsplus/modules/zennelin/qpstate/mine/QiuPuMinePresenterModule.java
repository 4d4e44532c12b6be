/*
 * Dagger module that holds the view passed to its constructor and exposes it as
 * QiuPuMineContract.View, which supplies the presenter's constructor argument.
 */
package com.evratix.thinksnsplus.modules.zennelin.qpstate.mine;

import dagger.Provides;

@dagger.Module
public class QiuPuMinePresenterModule {
    private QiuPuMineContract.View view;

    public QiuPuMinePresenterModule(QiuPuMineContract.View view) {
        this.view = view;
    }

    @Provides
    public QiuPuMineContract.View provideQiuPuContractView() {
        return view;
    }
}
