/*
 * Dagger module that holds the view passed to its constructor and supplies that same instance
 * wherever the contract view is required.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.addaddress;

import dagger.Module;
import dagger.Provides;

@Module
public class AddAddressPresenterModule {
    private AddAddressContract.View view;
    public AddAddressPresenterModule(AddAddressContract.View view){
        this.view=view;
    }
    @Provides
    public  AddAddressContract.View provideExchangeContractView(){
        return this.view;
    }
}
