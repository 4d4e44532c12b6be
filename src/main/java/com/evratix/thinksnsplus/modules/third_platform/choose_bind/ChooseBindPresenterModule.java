/*
 * Supplies the View passed to its constructor to Dagger, which injects it into
 * ChooseBindPresenter's constructor.
 */
package com.evratix.thinksnsplus.modules.third_platform.choose_bind;

import dagger.Module;
import dagger.Provides;

@Module
public class ChooseBindPresenterModule {

    private final ChooseBindContract.View mView;

    public ChooseBindPresenterModule(ChooseBindContract.View view) {
        mView = view;
    }

    @Provides
    ChooseBindContract.View provideChooseBindContractView() {
        return mView;
    }
}
