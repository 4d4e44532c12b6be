/*
 * Supplies the fragment, as the contract view, to the component; every call returns the same
 * instance passed to the constructor.
 */
package com.evratix.thinksnsplus.modules.showcase.recommend;

import dagger.Module;
import dagger.Provides;

@Module
public class ShowCaseRecommendPresenterModule {
    private ShowCaseRecommendContract.View view;


    public ShowCaseRecommendPresenterModule(ShowCaseRecommendContract.View view) {
        this.view = view;
    }

    @Provides
    public ShowCaseRecommendContract.View providePurchaseHistoryContractView() {
        return view;
    }
}
