/*
 * Supplies the chord edit view it was built with, so the component binds the presenter to
 * whichever view the activity passes in.
 */
package com.evratix.thinksnsplus.modules.tango.make.chordedit;

import dagger.Provides;

@dagger.Module
public class TangoChordEditPresenterModule {
    private TangoChordEditContract.View view;

    public TangoChordEditPresenterModule(TangoChordEditContract.View view) {
        this.view = view;
    }

    @Provides
    public TangoChordEditContract.View provideExchangeContractView() {
        return view;
    }
}
