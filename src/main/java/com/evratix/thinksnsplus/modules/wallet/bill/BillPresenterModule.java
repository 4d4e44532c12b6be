/*
 * Dagger module that supplies the view passed to its constructor wherever a BillContract.View is
 * needed.
 */
package com.evratix.thinksnsplus.modules.wallet.bill;

import dagger.Module;
import dagger.Provides;

@Module
public class BillPresenterModule {
    public BillContract.View mView;

    public BillPresenterModule(BillContract.View view){
        this.mView = view;
    }

    @Provides
    public BillContract.View provideBillContractView(){
        return mView;
    }
}
