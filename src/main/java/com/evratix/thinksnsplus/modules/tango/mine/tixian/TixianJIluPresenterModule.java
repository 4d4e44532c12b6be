/*
 * Supplies the screen's view to the component. The view given to the constructor is returned
 * unchanged and becomes the presenter's constructor argument.
 */
package com.evratix.thinksnsplus.modules.tango.mine.tixian;

import dagger.Provides;

@dagger.Module
public class TixianJIluPresenterModule {

    private TixianJIluContract.View view;

    public TixianJIluPresenterModule(TixianJIluContract.View view) {
        this.view = view;
    }

    @Provides
    public TixianJIluContract.View provideExchangeContractView() {
        return view;
    }
}
