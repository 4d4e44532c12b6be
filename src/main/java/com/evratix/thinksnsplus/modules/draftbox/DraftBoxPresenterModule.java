/*
 * Holds the view passed in at construction and supplies it to the graph as DraftBoxContract.View.
 */
package com.evratix.thinksnsplus.modules.draftbox;

import dagger.Provides;

@dagger.Module
public class DraftBoxPresenterModule {
    public DraftBoxContract.View mView;

    public DraftBoxPresenterModule(DraftBoxContract.View view) {
        mView = view;
    }

    @Provides
    public DraftBoxContract.View providesDraftBoxContractView() {
        return mView;
    }
}
