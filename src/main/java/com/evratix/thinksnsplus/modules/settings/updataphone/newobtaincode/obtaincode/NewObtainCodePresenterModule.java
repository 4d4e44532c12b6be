/*
 * Hands the screen's view, given at construction, to the dependency graph so the presenter's
 * @Inject constructor can receive it.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.newobtaincode.obtaincode;

import dagger.Provides;

@dagger.Module
public class NewObtainCodePresenterModule {

    private NewObtainCodeContract.View view ;

    public NewObtainCodePresenterModule(NewObtainCodeContract.View view) {
        this.view = view ;
    }

    @Provides
    public NewObtainCodeContract.View provideExchangeContractView(){
        return view ;
    }
}
