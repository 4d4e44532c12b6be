/*
 * Supplies the view to the graph: the caller passes the view in at construction, and
 * providePurchaseHistoryContractView returns that same object on every call.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.chord;

import dagger.Module;
import dagger.Provides;

@Module
public class Apx2ChordPresenterModule {

    private Apx2ChordContract.View view;

    public Apx2ChordPresenterModule(Apx2ChordContract.View view) {
        this.view = view;
    }

    @Provides
    public Apx2ChordContract.View providePurchaseHistoryContractView() {
        return view;
    }
}
