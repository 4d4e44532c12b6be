/*
 * Supplies the NewWindContract.View given to its constructor, which NewWindPresenter's injected
 * constructor then receives as rootView.
 */
package com.evratix.thinksnsplus.modules.home.newwind;

import dagger.Module;
import dagger.Provides;

@Module
public class NewWindPresenterModule {
    private NewWindContract.View mView;

    public NewWindPresenterModule(NewWindContract.View view) {
        mView = view;
    }

    @Provides
    public NewWindContract.View provideMineContractView() {
        return mView;
    }
}
