/*
 * Dagger module that supplies the contract view, given when the module is built, to anything that
 * needs CustomerServiceContract.View, such as the presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.tool.customer_service.base;

import dagger.Module;
import dagger.Provides;

@Module
public class CustomerServicePresenterModule {
    private CustomerServiceContract.View view;

    public CustomerServicePresenterModule(CustomerServiceContract.View view) {
        this.view = view;
    }

    @Provides
    public CustomerServiceContract.View provideCustomerServiceContractView() {
        return view;
    }

}
