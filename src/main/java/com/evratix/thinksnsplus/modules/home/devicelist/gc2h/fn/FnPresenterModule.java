/*
 * Dagger module that supplies the FnContract.View given to its constructor wherever the object
 * graph needs that view.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.fn;

import dagger.Module;
import dagger.Provides;

@Module
public class FnPresenterModule {

    private FnContract.View view;

    public FnPresenterModule(FnContract.View view) {
        this.view = view;
    }

    @Provides
    public FnContract.View provideExchangeContractView() {
        return view;
    }

}
