/*
 * Supplies the single contract view handed to the constructor, so every request for the view
 * returns that same object.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.strumming;

import dagger.Provides;

@dagger.Module
public class Apx2StrummingPresenterModule {

    private Apx2StrummingContract.View view;

    public Apx2StrummingPresenterModule(Apx2StrummingContract.View view) {
        this.view = view;
    }

    @Provides
    public Apx2StrummingContract.View providePurchaseHistoryContractView(){
        return view;
    }
}
