/*
 * Supplies the view it was constructed with whenever the graph needs a
 * TangoMoreTrackContract.View, returning that same instance every time.
 */
package com.evratix.thinksnsplus.modules.tango.make.moretrack;

import dagger.Module;
import dagger.Provides;

@Module
public class TangoMoreTrackPresenterModule {

    private TangoMoreTrackContract.View view;

    public TangoMoreTrackPresenterModule(TangoMoreTrackContract.View view) {
        this.view = view;
    }

    @Provides
    public TangoMoreTrackContract.View provideExchangeContractView() {
        return view;
    }

}
