/*
 * Holds the view given at construction and supplies it as the CollectMusicContract.View passed to
 * CollectMusicPresenter's constructor.
 */
package com.evratix.thinksnsplus.modules.home.collect.music;

import dagger.Provides;

@dagger.Module
public class CollectMusicPresenterModule {
    private CollectMusicContract.View mView;

    public CollectMusicPresenterModule(CollectMusicContract.View view) {
        mView = view;
    }
    @Provides
    public CollectMusicContract.View provideMineContractView() {
        return mView;
    }
}
