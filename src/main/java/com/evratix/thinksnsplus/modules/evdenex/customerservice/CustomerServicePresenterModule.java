/*
 * Hands the view given to the constructor to the presenter; the provider method returns that same
 * instance on every call.
 */
package com.evratix.thinksnsplus.modules.evdenex.customerservice;

import dagger.Module;
import dagger.Provides;

@Module
public class CustomerServicePresenterModule {


    private CustomerServiceContract.View view;

    public CustomerServicePresenterModule(CustomerServiceContract.View view) {
        this.view = view;
    }

    @Provides
    public CustomerServiceContract.View provideExchangeContractView(){
        return view;
    }
}
