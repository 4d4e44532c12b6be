/*
 * Holds the view passed in at construction and hands that same object out as
 * TangoMusicContract.View whenever the graph needs the presenter's view. A null view is caught
 * only when the factory asks for it.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic;

import dagger.Module;
import dagger.Provides;

/**
 * 音乐工具
 */
@Module
public class TangoMusicPresenterModule {
    private TangoMusicContract.View view;

    public TangoMusicPresenterModule(TangoMusicContract.View view) {
        this.view = view;
    }

    @Provides
    public TangoMusicContract.View provideExchangeContractView() {
        return view;
    }

}
