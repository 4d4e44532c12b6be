/*
 * Dagger module that supplies the fragment passed to its constructor as the QiuPu view for the
 * presenter.
 */
package com.evratix.thinksnsplus.modules.zennelin.fragment;

import dagger.Provides;

@dagger.Module
public class QiuPuPresenterModule {
    private QiuPuContract.View view;

    public QiuPuPresenterModule(QiuPuContract.View view) {
        this.view = view;
    }

    @Provides
    public QiuPuContract.View provideQiuPuContractView() {
        return view;
    }
}
