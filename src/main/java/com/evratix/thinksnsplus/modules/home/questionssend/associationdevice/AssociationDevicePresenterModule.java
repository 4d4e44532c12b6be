/*
 * Supplies the screen's view to the graph. The activity passes its fragment in, and
 * provideExchangeContractView returns that same instance whenever the presenter needs its view.
 */
package com.evratix.thinksnsplus.modules.home.questionssend.associationdevice;

import dagger.Module;
import dagger.Provides;

@Module
public class AssociationDevicePresenterModule {
    private AssociationDeviceContract.View view;

    public AssociationDevicePresenterModule(AssociationDeviceContract.View view) {
        this.view = view;
    }

    @Provides
    public AssociationDeviceContract.View provideExchangeContractView() {
        return this.view;
    }
}
