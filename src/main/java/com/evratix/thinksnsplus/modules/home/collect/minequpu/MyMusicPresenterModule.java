/*
 * Supplies the view given at construction as the MyMusicContract.View that MyMusicPresenter's
 * constructor receives.
 */
package com.evratix.thinksnsplus.modules.home.collect.minequpu;

import dagger.Provides;

@dagger.Module
public class MyMusicPresenterModule {
    private MyMusicContract.View view;

    public MyMusicPresenterModule(MyMusicContract.View view) {

        this.view = view;
    }

    @Provides
    public MyMusicContract.View provideExchangeContractView() {
        return view;
    }
}
