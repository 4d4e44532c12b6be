/*
 * Dagger provider that asks the module for the view on every get and caches nothing. A null from
 * the module throws NullPointerException with the message below, so the fragment passed in must be
 * non-null.
 */
package com.evratix.thinksnsplus.modules.zennelin.qpstate.newqp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QiuPuNewPresenterModule_ProvideQiuPuContractViewFactory implements Factory<QiuPuNewContract.View> {
    private final QiuPuNewPresenterModule module;

    public QiuPuNewPresenterModule_ProvideQiuPuContractViewFactory(QiuPuNewPresenterModule module) {
        this.module = module;
    }

    public static Factory<QiuPuNewContract.View> create(QiuPuNewPresenterModule module) {
        return new QiuPuNewPresenterModule_ProvideQiuPuContractViewFactory(module);
    }

    @Override
    public QiuPuNewContract.View get() {
        return Preconditions.checkNotNull(
                module.provideQiuPuContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
