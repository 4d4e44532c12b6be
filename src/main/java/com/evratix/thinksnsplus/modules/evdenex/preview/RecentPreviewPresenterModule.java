/*
 * Dagger module that keeps the view it was given at construction and hands that same instance out
 * whenever a RecentPreviewContract.View is needed.
 */
package com.evratix.thinksnsplus.modules.evdenex.preview;

import dagger.Provides;

@dagger.Module
public class RecentPreviewPresenterModule {

    private RecentPreviewContract.View view;

    public RecentPreviewPresenterModule(RecentPreviewContract.View adViewContractView) {
        this.view = adViewContractView;
    }

    @Provides
    public RecentPreviewContract.View provideExchangeContractView() {
        return view;
    }
}
