/*
 * Supplies the fragment given at construction as the ranking view, so the injector can build the
 * presenter.
 */
package com.evratix.thinksnsplus.modules.tango.main.rankinglist.rankingmusic;

import dagger.Module;
import dagger.Provides;

@Module
public class RankingMusicPresenterModule {
    private RankingMusicContract.View view;

    public RankingMusicPresenterModule(RankingMusicContract.View view) {
        this.view = view;
    }

    @Provides
    public RankingMusicContract.View providePurchaseHistoryContractView() {
        return view;
    }
}
