/*
 * Supplies the fragment passed to the constructor as the ConfirmCancelContract.View binding that
 * the presenter's constructor receives.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.confirmcancel;

import dagger.Module;
import dagger.Provides;

@Module
public class ConfirmCancelPresenterModule {
    private ConfirmCancelContract.View view;

    public ConfirmCancelPresenterModule(ConfirmCancelContract.View view) {
        this.view = view;
    }

    @Provides
    public ConfirmCancelContract.View provideExchangeContractView() {
        return view;
    }
}
