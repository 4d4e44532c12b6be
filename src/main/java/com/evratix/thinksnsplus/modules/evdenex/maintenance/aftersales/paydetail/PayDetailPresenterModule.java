/*
 * Holds the fragment passed in by the activity and hands it out as the contract view for the
 * presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.paydetail;

import dagger.Provides;

@dagger.Module
public class PayDetailPresenterModule  {

   private PayDetailContract.View view;

    public PayDetailPresenterModule(PayDetailContract.View view) {
        this.view = view;
    }


    @Provides
    public PayDetailContract.View provideExchangeContractView() { return view; }

}
