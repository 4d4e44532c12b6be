/*
 * Dagger module that keeps the view passed at construction and returns that same instance whenever
 * ChordChangeContract.View is injected.
 */
package com.evratix.thinksnsplus.modules.tango.make.chord.change;

import dagger.Module;
import dagger.Provides;

@Module
public class ChordChangePresenterModule {
    private ChordChangeContract.View view;

    public ChordChangePresenterModule(ChordChangeContract.View view) {
        this.view = view;
    }

    @Provides
    public ChordChangeContract.View provideExchangeContractView() {
        return view;
    }
}
