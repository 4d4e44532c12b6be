/*
 * Supplies the view given at construction as the NewActionContract.View that the presenter's
 * constructor receives.
 */
package com.evratix.thinksnsplus.modules.home.actionnew;

import dagger.Module;
import dagger.Provides;

@Module
public class NewActionPresenterModule {
    private NewActionContract.View view;

    public NewActionPresenterModule(NewActionContract.View view) {
        this.view = view;
    }

    @Provides
    public NewActionContract.View provideExchangeContractView() {

        return view;
    }
}
