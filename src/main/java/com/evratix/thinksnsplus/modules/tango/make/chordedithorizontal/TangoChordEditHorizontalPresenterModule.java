/*
 * A Dagger module that keeps the contract view passed to its constructor and supplies that same
 * instance whenever the presenter's view is requested.
 */
package com.evratix.thinksnsplus.modules.tango.make.chordedithorizontal;

import dagger.Provides;

@dagger.Module
public class TangoChordEditHorizontalPresenterModule {
    private TangoChordEditHorizontalContract.View view;

    public TangoChordEditHorizontalPresenterModule(TangoChordEditHorizontalContract.View view) {
        this.view = view;
    }

    @Provides
    public TangoChordEditHorizontalContract.View provideExchangeContractView() {
        return view;
    }
}
