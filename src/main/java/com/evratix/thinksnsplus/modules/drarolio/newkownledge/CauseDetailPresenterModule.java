/*
 * Dagger module that keeps the view given to its constructor and returns that same instance as the
 * CauseDetailContract.View that CauseDetailPresenter is built with.
 */
package com.evratix.thinksnsplus.modules.drarolio.newkownledge;

import dagger.Module;
import dagger.Provides;

@Module
public class CauseDetailPresenterModule {
    private CauseDetailContract.View view;
    public CauseDetailPresenterModule(CauseDetailContract.View view) {
        this.view = view;
    }

    @Provides
    public CauseDetailContract.View provideExchangeContractView() {
        return view;
    }
}
