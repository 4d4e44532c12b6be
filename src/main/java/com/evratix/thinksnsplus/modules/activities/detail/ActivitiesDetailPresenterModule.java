/*
 * Dagger module that keeps the view given to its constructor and provides it as
 * ActivitiesDetailContract.View for the detail presenter.
 */
package com.evratix.thinksnsplus.modules.activities.detail;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivitiesDetailPresenterModule {

    private final ActivitiesDetailContract.View mView;

    public ActivitiesDetailPresenterModule(ActivitiesDetailContract.View view) {
        mView = view;
    }

    @Provides
    public ActivitiesDetailContract.View provideContractView() {
        return mView;
    }
}
