/*
 * Hands the view held by a GoodRewardPresenterModule to DaggerGoodRewardComponent, which feeds it
 * to the GoodRewardPresenter factory. get throws a NullPointerException with this message if the
 * module holds a null view, while the static proxy returns it unchecked.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange.exchangerecord.record.goodreward;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodRewardPresenterModule_ProvideRewardContractViewFactory
        implements Factory<GoodRewardContract.View> {
    private final GoodRewardPresenterModule module;

    public GoodRewardPresenterModule_ProvideRewardContractViewFactory(GoodRewardPresenterModule module) {
        this.module = module;
    }

    public static Factory<GoodRewardContract.View> create(GoodRewardPresenterModule module) {
        return new GoodRewardPresenterModule_ProvideRewardContractViewFactory(module);
    }

    public static GoodRewardContract.View proxyProvideRewardContractView(GoodRewardPresenterModule module) {
        return module.provideRewardContractView();
    }

    @Override
    public GoodRewardContract.View get() {
        // The module's view is read on every get, so each new presenter receives the fragment that
        // was passed to the module.
        return Preconditions.checkNotNull(module.provideRewardContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
