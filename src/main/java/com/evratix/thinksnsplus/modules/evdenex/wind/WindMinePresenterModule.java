/*
 * Dagger module that supplies the view it was built with wherever WindMineContract.View is
 * injected, such as the presenter constructor.
 */
package com.evratix.thinksnsplus.modules.evdenex.wind;

import dagger.Module;
import dagger.Provides;

@Module
public class WindMinePresenterModule {
    private WindMineContract.View view;

    public WindMinePresenterModule(WindMineContract.View view) {
        this.view = view;
    }

    @Provides
    public WindMineContract.View providePurchaseHistoryContractView(){
        return view;
    }
}
