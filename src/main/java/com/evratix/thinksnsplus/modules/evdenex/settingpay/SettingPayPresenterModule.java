/*
 * Supplies the view that SettingPayPresenter is built with. The activity passes in its container
 * fragment, and provideExchangeContractView returns that same object on every call.
 */
package com.evratix.thinksnsplus.modules.evdenex.settingpay;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingPayPresenterModule {
    private SettingPayContract.View view;

    public SettingPayPresenterModule(SettingPayContract.View view) {
        this.view = view;
    }

    @Provides
    public SettingPayContract.View provideExchangeContractView() {
        return view;
    }
}
