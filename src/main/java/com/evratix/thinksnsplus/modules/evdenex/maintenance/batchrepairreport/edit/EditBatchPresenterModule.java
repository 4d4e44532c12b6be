/*
 * Holds the view given at construction and supplies it to the component as EditBatchContract.View.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.batchrepairreport.edit;

import dagger.Provides;

@dagger.Module
public class EditBatchPresenterModule {
    private EditBatchContract.View view;

    public EditBatchPresenterModule(EditBatchContract.View view) {
        this.view = view;
    }

    @Provides
    public EditBatchContract.View provideExchangeContractView() {
        return view;
    }
}
