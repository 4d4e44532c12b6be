/*
 * Gives the component the view that was passed to its constructor, which the component in turn
 * supplies to the presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.memberPoints.renewMember.purchaseHistory;

import dagger.Module;
import dagger.Provides;

@Module
public class PurchaseHistoryPresenterModule {
    private PurchaseHistoryContract.View view;

    public PurchaseHistoryPresenterModule(PurchaseHistoryContract.View view) {
        this.view = view;
    }

    @Provides
    public PurchaseHistoryContract.View providePurchaseHistoryContractView() {
        return view;
    }
}
