/*
 * Supplies the fragment, acting as the contract View, to the injection graph that builds the
 * presenter.
 */
package com.evratix.thinksnsplus.modules.home.action_51.detail;

import dagger.Module;
import dagger.Provides;

/**
 * 51活动详情
 */
@Module
public class ActionDetailPresenterModule {
    private ActionDetailContract.View view;

    public ActionDetailPresenterModule(ActionDetailContract.View view) {
        this.view = view;
    }

    @Provides
    public ActionDetailContract.View provideActionDetailContractView() {
        return this.view;
    }
}
