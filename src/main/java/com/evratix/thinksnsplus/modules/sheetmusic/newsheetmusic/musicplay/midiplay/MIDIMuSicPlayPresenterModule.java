/*
 * Holds the view passed to its constructor and hands that same instance out whenever the
 * contract's View is needed, which binds the presenter to the screen that built the module.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicplay.midiplay;

import dagger.Module;
import dagger.Provides;

@Module
public class MIDIMuSicPlayPresenterModule {
    private MIDIMuSicPlayContract.View view;

    public MIDIMuSicPlayPresenterModule(MIDIMuSicPlayContract.View view) {
        this.view = view;
    }

    @Provides
    public MIDIMuSicPlayContract.View provideExchangeContractView() {
        return view;
    }
}
