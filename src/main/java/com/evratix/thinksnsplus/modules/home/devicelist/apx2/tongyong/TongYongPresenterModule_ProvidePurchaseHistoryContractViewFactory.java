/*
 * Adapts TongYongPresenterModule into a Factory for the view, so that DaggerTongYongComponent can
 * pass it to TongYongPresenter_Factory.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.tongyong;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TongYongPresenterModule_ProvidePurchaseHistoryContractViewFactory implements Factory<TongYongContract.View> {
    private final TongYongPresenterModule module;

    public TongYongPresenterModule_ProvidePurchaseHistoryContractViewFactory(TongYongPresenterModule module) {
        this.module = module;
    }

    @Override
    public TongYongContract.View get() {
        // If the module was built with a null view, this fails with NullPointerException each time
        // the view is requested.
        return Preconditions.checkNotNull(this.module.providePurchaseHistoryContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TongYongContract.View> create(TongYongPresenterModule module) {
        return new TongYongPresenterModule_ProvidePurchaseHistoryContractViewFactory(module);
    }

    public static TongYongContract.View proxyProvidePurchaseHistoryContractView(TongYongPresenterModule instance) {
        // Calls the module directly, without the null check done in get().
        return instance.providePurchaseHistoryContractView();
    }
}
