/*
 * Holds the contract view given at construction and supplies it to the dependency graph, so the
 * presenter's constructor receives that same instance.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.tangoauthordetail;

import dagger.Module;
import dagger.Provides;

@Module
public class TangoAuthorsDetailPresenterModule {

    private TangoAuthorsDetailContract.View view;

    public TangoAuthorsDetailPresenterModule(TangoAuthorsDetailContract.View view) {
        this.view = view;
    }

    @Provides
    public TangoAuthorsDetailContract.View provideExchangeContractView() {
        return this.view;
    }
}
