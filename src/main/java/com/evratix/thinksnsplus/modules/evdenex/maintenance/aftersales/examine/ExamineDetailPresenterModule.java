/*
 * Hands the detail view given at construction to Dagger, so the presenter's constructor can
 * receive it as its rootView.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.examine;

import dagger.Module;
import dagger.Provides;

@Module
public class ExamineDetailPresenterModule {

    private ExamineDetailContract.View view;

    public ExamineDetailPresenterModule(ExamineDetailContract.View view) {
        this.view = view;
    }

    @Provides
    public ExamineDetailContract.View provideExchangeContractView() {
        return view;
    }
}
