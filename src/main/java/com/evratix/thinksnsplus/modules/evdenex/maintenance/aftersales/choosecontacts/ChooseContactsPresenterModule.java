/*
 * Dagger module that holds the view given at construction and supplies it wherever a
 * ChooseContactsContract.View is needed, such as the presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.choosecontacts;

import dagger.Module;
import dagger.Provides;

@Module
public class ChooseContactsPresenterModule {
    private ChooseContactsContract.View view;

    public ChooseContactsPresenterModule(ChooseContactsContract.View view) {
        this.view = view;
    }

    @Provides
    public ChooseContactsContract.View provideExchangeContractView() {
        return view;
    }
}
