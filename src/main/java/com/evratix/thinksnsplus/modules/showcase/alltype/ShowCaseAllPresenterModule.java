/*
 * Holds the view passed in by the activity and provides it to Dagger as the
 * ShowCaseAllContract.View for the presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.showcase.alltype;

import dagger.Module;
import dagger.Provides;

@Module
public class ShowCaseAllPresenterModule {
    private ShowCaseAllContract.View view;

    public ShowCaseAllPresenterModule(ShowCaseAllContract.View view) {
        this.view = view;
    }

    @Provides
    public ShowCaseAllContract.View provideExchangeContractView() {
        return view;
    }

}
