/*
 * A Dagger module that holds the view given at construction and supplies that same instance
 * wherever RecentMusicContract.View is injected.
 */
package com.evratix.thinksnsplus.modules.evdenex.preview.music;

import dagger.Module;
import dagger.Provides;

@Module
public class RecentMusicPresenterModule {


    private RecentMusicContract.View view;

    public RecentMusicPresenterModule(RecentMusicContract.View view) {
        this.view = view;
    }

    @Provides
    public RecentMusicContract.View provideExchangeContractView() {
        return view;
    }

}
