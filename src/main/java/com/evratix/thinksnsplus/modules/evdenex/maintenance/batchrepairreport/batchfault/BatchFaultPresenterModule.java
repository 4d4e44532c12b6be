/*
 * Supplies the screen's View to the injector: every provide call returns the instance given to the
 * constructor, so one view object serves the presenter.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.batchrepairreport.batchfault;

import dagger.Module;
import dagger.Provides;

@Module
public class BatchFaultPresenterModule {
  private BatchFaultContract.View view;

  public BatchFaultPresenterModule(BatchFaultContract.View view) {
    this.view = view;
  }

  @Provides
  public BatchFaultContract.View provideExchangeContractView() {
    return view;
  }
}
