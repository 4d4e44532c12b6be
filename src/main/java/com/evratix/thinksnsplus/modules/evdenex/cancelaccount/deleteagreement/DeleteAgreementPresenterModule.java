/*
 * Supplies the screen's View. The constructor stores the view passed in, and
 * provideExchangeContractView returns that same instance on every call.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.deleteagreement;

import dagger.Module;
import dagger.Provides;

@Module
public class DeleteAgreementPresenterModule {
    private DeleteAgreementContract.View view;

    public DeleteAgreementPresenterModule(DeleteAgreementContract.View view) {
        this.view = view;
    }

    @Provides
    public DeleteAgreementContract.View provideExchangeContractView() {
        return view;
    }


}
