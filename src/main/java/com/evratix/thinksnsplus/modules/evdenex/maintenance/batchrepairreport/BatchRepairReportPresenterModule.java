/*
 * Holds the view passed in at construction and offers it as the BatchRepairReportContract.View
 * binding that the presenter's constructor needs.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.batchrepairreport;

import dagger.Module;
import dagger.Provides;

@Module
public class BatchRepairReportPresenterModule {
    private BatchRepairReportContract.View view;

    public BatchRepairReportPresenterModule(BatchRepairReportContract.View view) {
        this.view = view;
    }

    @Provides
    public BatchRepairReportContract.View provideExchangeContractView()
    {
        return view;
    }
}
