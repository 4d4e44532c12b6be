/*
 * Dagger module that holds the view given at construction and supplies it as
 * HandWriteContract.View; a null view makes the factory's get throw.
 */
package com.evratix.thinksnsplus.modules.evdenex.handwrite;

import dagger.Provides;

@dagger.Module
public class  HandWritePresenterModule {

    private HandWriteContract.View view;


    public HandWritePresenterModule(HandWriteContract.View view) {
        this.view = view;
    }


    @Provides
    public HandWriteContract.View provideExchangeContractView() {
        return view;
    }

}
