/*
 * Dagger module that holds the fragment given by the activity and supplies it as the presenter's
 * BatchFaultMoreContract.View.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.batchrepairreport.batchfault.more;

import dagger.Provides;

@dagger.Module
public class BatchFaultMorePresenterModule {
    private BatchFaultMoreContract.View view;

    public BatchFaultMorePresenterModule(BatchFaultMoreContract.View view) {
        this.view = view;
    }

    @Provides
    public BatchFaultMoreContract.View provideExchangeContractView() {
        return view;
    }

}
