/*
 * Dagger module that keeps the contract view given at construction and returns that same instance
 * for every request of the view type.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.keyboard;

import dagger.Module;
import dagger.Provides;

@Module
public class Apx2KeyBoardPresenterModule {
    private Apx2KeyBoardContract.View view;

    public Apx2KeyBoardPresenterModule(Apx2KeyBoardContract.View view) {
        this.view = view;
    }

    @Provides
    public Apx2KeyBoardContract.View providePurchaseHistoryContractView() {
        return view;
    }

}
