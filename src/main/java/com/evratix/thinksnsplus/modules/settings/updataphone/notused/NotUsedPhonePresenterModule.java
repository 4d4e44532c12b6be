/*
 * Supplies the third-party account view to the injection graph: the view is stored when the module
 * is created and returned as is by the provider method.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.notused;

import dagger.Module;
import dagger.Provides;

@Module
public class NotUsedPhonePresenterModule {
    private NotUsedPhoneContract.View view;

    public NotUsedPhonePresenterModule(NotUsedPhoneContract.View view) {

        this.view = view;
    }

    @Provides
    public NotUsedPhoneContract.View provideExchangeContractView() {
        return view;
    }
}
