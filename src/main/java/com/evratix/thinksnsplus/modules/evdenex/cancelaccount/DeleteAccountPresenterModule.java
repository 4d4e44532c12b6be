/*
 * Dagger module that supplies the view passed to its constructor wherever
 * DeleteAccountContract.View is needed, such as the presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount;

import dagger.Module;
import dagger.Provides;

@Module
public class DeleteAccountPresenterModule {
    private DeleteAccountContract.View view;

    public DeleteAccountPresenterModule(DeleteAccountContract.View view) {
        this.view = view;
    }

    @Provides
    public DeleteAccountContract.View provideExchangeContractView() {
        return view;
    }
}
