/*
 * Supplies the fragment's view to the injection graph, so the presenter's constructor receives the
 * fragment that built this module.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.list;

import dagger.Provides;

@dagger.Module
public class QATopicListPresenterModule {
    private final QATopicListContract.View mView;

    public QATopicListPresenterModule(QATopicListContract.View view) {
        mView = view;
    }

    @Provides
    public QATopicListContract.View provideContractView() {
        return mView;
    }
}
