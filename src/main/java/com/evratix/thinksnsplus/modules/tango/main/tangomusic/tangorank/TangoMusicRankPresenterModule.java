/*
 * Supplies the contract view handed to its constructor, which the fragment sets to itself, as the
 * binding for TangoMusicRankContract.View.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.tangorank;

import dagger.Module;
import dagger.Provides;

@Module
public class TangoMusicRankPresenterModule {
    private TangoMusicRankContract.View view;
    public TangoMusicRankPresenterModule (TangoMusicRankContract.View view){
        this.view = view;
    }
    @Provides
    public TangoMusicRankContract.View provideMoneyContractView() {
        return view;
    }
}
