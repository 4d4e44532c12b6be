/*
 * Supplies the GoodsBrandListContract.View by calling the module on every get, without caching. If
 * the module returns null, the check below throws a NullPointerException with that message.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.brand_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsBrandListPresenterModule_ProvideContractView$app_releaseFactory
        implements Factory<GoodsBrandListContract.View> {
    /**
     * Stored without a null check, so a missing module only shows up when get runs.
     */
    private final GoodsBrandListPresenterModule module;

    public GoodsBrandListPresenterModule_ProvideContractView$app_releaseFactory(
            GoodsBrandListPresenterModule module) {
        this.module = module;
    }

    public static Factory<GoodsBrandListContract.View> create(
            GoodsBrandListPresenterModule module) {
        return new GoodsBrandListPresenterModule_ProvideContractView$app_releaseFactory(module);
    }

    @Override
    public GoodsBrandListContract.View get() {
        return Preconditions.checkNotNull(
                module.provideContractView$app_release(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
