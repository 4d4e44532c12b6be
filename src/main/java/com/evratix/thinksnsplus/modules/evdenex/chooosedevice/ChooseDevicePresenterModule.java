/*
 * Supplies the ChooseDeviceContract.View given at construction, so the component can hand that
 * same view to ChooseDevicePresenter.
 */
package com.evratix.thinksnsplus.modules.evdenex.chooosedevice;

import dagger.Module;
import dagger.Provides;

@Module
public class ChooseDevicePresenterModule {
    private ChooseDeviceContract.View view;

    public ChooseDevicePresenterModule(ChooseDeviceContract.View view) {
        this.view = view;
    }

    @Provides
    public ChooseDeviceContract.View provideExchangeContractView(){
        return view;
    }
}
