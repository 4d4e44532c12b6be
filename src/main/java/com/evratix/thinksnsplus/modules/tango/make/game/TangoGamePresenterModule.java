/*
 * Dagger module that keeps the view given to its constructor and supplies it wherever
 * TangoGameContract.View is injected, such as TangoGamePresenter.
 */
package com.evratix.thinksnsplus.modules.tango.make.game;

import dagger.Module;
import dagger.Provides;

@Module
public class TangoGamePresenterModule {
    private TangoGameContract.View view;

    public TangoGamePresenterModule(TangoGameContract.View view) {
        this.view = view;
    }

    @Provides
    public TangoGameContract.View provideExchangeContractView() {
        return view;
    }
}
