/*
 * Supplies the detail contract view to the component; the view is fixed when the module is
 * constructed.
 */
package com.evratix.thinksnsplus.modules.showcase.detail;

import dagger.Module;
import dagger.Provides;

@Module
public class ShowCaseDetailPresenterModule {
    private ShowCaseDetailContract.View view;

    public ShowCaseDetailPresenterModule(ShowCaseDetailContract.View view) {
        this.view = view;
    }

    @Provides
    public ShowCaseDetailContract.View provideExchangeContractView() {
        return view;
    }

}
