/*
 * Supplies the KownOrderMsgListContract.View by calling the stored module's
 * provideContractView$app_release, refusing a null result.
 */
package com.evratix.thinksnsplus.modules.drarolio.order.msg;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KownOrderMsgListPresenterModule_ProvideContractView$app_releaseFactory
        implements Factory<KownOrderMsgListContract.View> {

    private final KownOrderMsgListPresenterModule module;

    public KownOrderMsgListPresenterModule_ProvideContractView$app_releaseFactory(
            KownOrderMsgListPresenterModule module) {
        this.module = module;
    }

    @Override
    public KownOrderMsgListContract.View get() {
        // Nothing is cached, so every get calls the module method again. A null return raises
        // NullPointerException with this message instead of reaching the presenter constructor.
        return Preconditions.checkNotNull(
                module.provideContractView$app_release(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<KownOrderMsgListContract.View>
    create(KownOrderMsgListPresenterModule module) {
        return new KownOrderMsgListPresenterModule_ProvideContractView$app_releaseFactory(module);
    }

}
