/*
 * Holds the view passed at construction and supplies that same instance whenever the graph needs
 * the presenter's contract view.
 */
package com.evratix.thinksnsplus.modules.home.find.circle.list;

import dagger.Module;
import dagger.Provides;

@Module
public class CircleRankListPresenterModule {
    private CircleRankListContract.View mView;

    public CircleRankListPresenterModule(CircleRankListContract.View view) {
        mView = view;
    }

    @Provides
    public CircleRankListContract.View provideContractView() {
        return mView;
    }
}
