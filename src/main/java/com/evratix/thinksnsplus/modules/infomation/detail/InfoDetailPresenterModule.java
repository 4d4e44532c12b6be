/*
 * Dagger module that supplies the fragment given to its constructor as InfoDetailContract.View,
 * which InfoDetailPresenter's injected constructor needs.
 */
package com.evratix.thinksnsplus.modules.infomation.detail;

import dagger.Module;
import dagger.Provides;

@Module
public class InfoDetailPresenterModule {

    private final InfoDetailContract.View mView;

    public InfoDetailPresenterModule(InfoDetailContract.View view) {
        mView = view;
    }

    @Provides
    public InfoDetailContract.View provideContractView() {
        return mView;
    }
}
