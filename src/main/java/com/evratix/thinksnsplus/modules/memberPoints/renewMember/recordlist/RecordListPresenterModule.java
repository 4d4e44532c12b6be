/*
 * Carries the screen's view into the graph and returns the instance given to its constructor each
 * time it is asked.
 */
package com.evratix.thinksnsplus.modules.memberPoints.renewMember.recordlist;

import dagger.Provides;

@dagger.Module
public class RecordListPresenterModule {
    private RecordListContract.View view;

    public RecordListPresenterModule(RecordListContract.View view) {
        this.view = view;
    }

    @Provides
    public RecordListContract.View provideExchangeContractView() {
        return this.view;
    }
}
