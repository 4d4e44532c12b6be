/*
 * Supplies the fragment, as the contract view, to the presenter's constructor; it returns the
 * instance given to the module's constructor every time.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersaleslist.aftersalescard;

import dagger.Module;
import dagger.Provides;

@Module
public class AftersalesCradPresenterModule {
    private AftersalesCradContract.View view;
    public AftersalesCradPresenterModule(AftersalesCradContract.View view) {
        this.view = view;
    }
    @Provides
    public AftersalesCradContract.View  provideExchangeContractView() {
        return view;
    }
}
