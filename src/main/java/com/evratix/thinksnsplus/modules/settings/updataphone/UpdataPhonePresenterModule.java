/*
 * Supplies the phone-update contract view to the component. The view is fixed at construction, and
 * `provideExchangeContractView` returns that same object on every call.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone;

import dagger.Module;
import dagger.Provides;

@Module
public class UpdataPhonePresenterModule {
    private UpdataPhoneContract.View view;
    public UpdataPhonePresenterModule(UpdataPhoneContract.View view) {
        this.view = view;
    }

    @Provides
    public UpdataPhoneContract.View provideExchangeContractView() {
        return view;
    }
}
