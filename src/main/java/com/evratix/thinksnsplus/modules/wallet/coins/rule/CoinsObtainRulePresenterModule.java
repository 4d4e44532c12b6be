/*
 * Dagger module that keeps the view given at construction and supplies it as the
 * `CoinsObtainRuleContract.View` binding.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.rule;

import dagger.Provides;

@dagger.Module
public class CoinsObtainRulePresenterModule {
    public CoinsObtainRuleContract.View mView;

    public CoinsObtainRulePresenterModule(CoinsObtainRuleContract.View view) {
        mView = view;
    }

    @Provides
    public CoinsObtainRuleContract.View provideView() {
        return mView;
    }
}
