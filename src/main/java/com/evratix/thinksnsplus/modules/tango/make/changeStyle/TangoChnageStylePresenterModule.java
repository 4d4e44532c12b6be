/*
 * Supplies the contract view to the component. Whatever view the constructor receives is returned
 * by provideExchangeContractView, and the generated factory rejects it if it is null.
 */
package com.evratix.thinksnsplus.modules.tango.make.changeStyle;

import dagger.Provides;

@dagger.Module
public class TangoChnageStylePresenterModule {
    private TangoChnageStyleContract.View view;
    public TangoChnageStylePresenterModule(TangoChnageStyleContract.View v){
        this.view = v;
    }

    @Provides
    public TangoChnageStyleContract.View provideExchangeContractView() {
        return view;
    }
}
