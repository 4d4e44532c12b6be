/*
 * Holds the view passed at construction and supplies it whenever the component needs a
 * SheQuContract.View; this is how the presenter constructor receives its fragment.
 */
package com.evratix.thinksnsplus.modules.personal_center.shequ;

import dagger.Module;
import dagger.Provides;

@Module
public class SheQuPresenterModule {
    private SheQuContract.View view;

    public SheQuPresenterModule(SheQuContract.View view) {
        this.view = view;
    }

    @Provides
    public SheQuContract.View provideExchangeContractView() {
        return view;
    }
}
