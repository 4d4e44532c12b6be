/*
 * Dagger module that supplies the view given to its constructor wherever a
 * ChordChangeHorizontalContract.View is needed, such as the presenter's injected constructor.
 */
package com.evratix.thinksnsplus.modules.tango.make.chord.changehorizontal;

import dagger.Module;
import dagger.Provides;

@Module
public class ChordChangeHorizontalPresenterModule {

    private ChordChangeHorizontalContract.View view;

    public ChordChangeHorizontalPresenterModule(ChordChangeHorizontalContract.View view) {
        this.view = view;
    }

    @Provides
    public ChordChangeHorizontalContract.View provideExchangeContractView() {
        return view;
    }
}
