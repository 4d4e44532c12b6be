/*
 * Stores the view given at construction and supplies it to the dependency graph as the contract
 * view that the presenter's constructor needs.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.addcontacts;

import dagger.Provides;

@dagger.Module
public class AddContactsPresenterModule {
    private AddContactsContract.View view;

    public AddContactsPresenterModule(AddContactsContract.View view) {
        this.view = view;
    }
    @Provides
    public AddContactsContract.View provideExchangeContractView() {
        return view;
    }
}
