/*
 * Supplies the SendGoodsContract.View by asking the module afresh on every get, with no caching. A
 * null returned by the module becomes a NullPointerException carrying the message below.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SendGoodsPresenterModule_ProvideContractView$app_releaseFactory
        implements Factory<SendGoodsContract.View> {
    /**
     * The module is stored without a null check, so a null module only fails once get is called.
     */
    private final SendGoodsPresenterModule module;

    public SendGoodsPresenterModule_ProvideContractView$app_releaseFactory(
            SendGoodsPresenterModule module) {
        this.module = module;
    }

    public static Factory<SendGoodsContract.View> create(SendGoodsPresenterModule module) {
        return new SendGoodsPresenterModule_ProvideContractView$app_releaseFactory(module);
    }

    @Override
    public SendGoodsContract.View get() {
        return Preconditions.checkNotNull(
                module.provideContractView$app_release(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
