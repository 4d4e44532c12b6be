/*
 * Holds the view it was constructed with and returns that same instance to the graph.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.newphone;

import dagger.Provides;

@dagger.Module
public class NewPhonePresenterModule {
    private NewPhoneContract.View view;

    public NewPhonePresenterModule(NewPhoneContract.View view) {
        this.view = view;
    }

    @Provides
    public NewPhoneContract.View provideExchangeContractView(){
        return view;
    }
}
