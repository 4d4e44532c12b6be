/*
 * Holds the view passed in at construction and provides it to Dagger, which passes it to the
 * presenter's injected constructor.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.search;

import dagger.Module;
import dagger.Provides;

@Module
public class TangoMusicSerachPresenterModule {
    private TangoMusicSerachContract.View view;

    public TangoMusicSerachPresenterModule(TangoMusicSerachContract.View view) {
        this.view = view;
    }

    @Provides
    public TangoMusicSerachContract.View provideExchangeContractView() {
        return view;
    }
}
