/*
 * Dagger provider that asks the module for the view on every get and caches nothing. A null from
 * the module throws NullPointerException with the message below, so the view given to the module
 * must be non-null.
 */
package com.evratix.thinksnsplus.modules.zennelin.qpstate.mine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QiuPuMinePresenterModule_ProvideQiuPuContractViewFactory implements Factory<QiuPuMineContract.View> {
    private final QiuPuMinePresenterModule module;

    public QiuPuMinePresenterModule_ProvideQiuPuContractViewFactory(QiuPuMinePresenterModule module) {
        this.module = module;
    }

    public static Factory<QiuPuMineContract.View> create(QiuPuMinePresenterModule module) {
        return new QiuPuMinePresenterModule_ProvideQiuPuContractViewFactory(module);
    }

    @Override
    public QiuPuMineContract.View get() {
        return Preconditions.checkNotNull(
                module.provideQiuPuContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
