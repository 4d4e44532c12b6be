/*
 * Dagger module that keeps the view passed to its constructor and supplies it wherever
 * EarnPointsContract.View is injected, such as the presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.memberPoints.pointscenter.earnPoints;

import dagger.Module;
import dagger.Provides;

@Module
public class EarnPointsPresenterModule {
    private EarnPointsContract.View view;

    public EarnPointsPresenterModule(EarnPointsContract.View view) {
        this.view = view;
    }

    @Provides
    public EarnPointsContract.View providePurchaseHistoryContractView() {
        return view;
    }
}
