/*
 * Keeps the view passed in when it is built and supplies it as the TangoDeatilContract.View that
 * the TangoDeatilPresenter constructor needs.
 */
package com.evratix.thinksnsplus.modules.tango.main.detail;

import dagger.Module;
import dagger.Provides;

@Module
public class TangoDeatilPresenterModule {
    private TangoDeatilContract.View view;

    public TangoDeatilPresenterModule(TangoDeatilContract.View view) {
        this.view = view;
    }

    @Provides
    public TangoDeatilContract.View provideExchangeContractView(){
        return view;
    }
}
