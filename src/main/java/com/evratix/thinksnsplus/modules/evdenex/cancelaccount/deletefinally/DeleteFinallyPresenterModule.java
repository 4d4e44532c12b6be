/*
 * Holds the view given at construction and supplies it whenever the presenter needs its
 * DeleteFinallyContract.View; DeleteFinallyActivity passes its container fragment.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.deletefinally;

import dagger.Module;
import dagger.Provides;

@Module
public class DeleteFinallyPresenterModule {
    private DeleteFinallyContract.View view;

    public DeleteFinallyPresenterModule(DeleteFinallyContract.View view) {
        this.view = view;
    }

    @Provides
    public DeleteFinallyContract.View provideExchangeContractView(){
        return view;
    }
}
