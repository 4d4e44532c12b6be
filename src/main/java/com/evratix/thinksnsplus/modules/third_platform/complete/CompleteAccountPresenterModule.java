/*
 * Gives Dagger the View passed to its constructor, so CompleteAccountPresenter's injected
 * constructor receives it.
 */
package com.evratix.thinksnsplus.modules.third_platform.complete;

import dagger.Module;
import dagger.Provides;

@Module
public class CompleteAccountPresenterModule {

    private final CompleteAccountContract.View mView;

    public CompleteAccountPresenterModule(CompleteAccountContract.View view) {
        mView = view;
    }

    @Provides
    CompleteAccountContract.View provideCompleteAccountContractView() {
        return mView;
    }
}
