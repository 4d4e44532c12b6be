/*
 * Supplies the screen's view to Dagger: the constructor captures it once, and the provider method
 * returns that same instance on every request.
 */
package com.evratix.thinksnsplus.modules.home.newwind.allwind;

import dagger.Provides;

@dagger.Module
public class AllMusicPresenterModule {
    private AllMusicContract.View AllMusicContractView;

    public AllMusicPresenterModule(AllMusicContract.View View) {
        AllMusicContractView = View;
    }

    @Provides
    public AllMusicContract.View provideExchangeContractView() {
        return this.AllMusicContractView;
    }
}
