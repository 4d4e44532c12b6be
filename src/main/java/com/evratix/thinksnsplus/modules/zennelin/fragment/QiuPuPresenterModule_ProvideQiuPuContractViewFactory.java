/*
 * Asks QiuPuPresenterModule for the view on each get call, with no caching. If the module returns
 * null, it throws NullPointerException with the message below.
 */
package com.evratix.thinksnsplus.modules.zennelin.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QiuPuPresenterModule_ProvideQiuPuContractViewFactory implements Factory<QiuPuContract.View> {
    private final QiuPuPresenterModule module;

    public QiuPuPresenterModule_ProvideQiuPuContractViewFactory(QiuPuPresenterModule module) {
        this.module = module;
    }

    /**
     * DaggerQiuPuComponent builds one of these from the builder's module in initialize.
     */
    public static Factory<QiuPuContract.View> create(QiuPuPresenterModule module) {
        return new QiuPuPresenterModule_ProvideQiuPuContractViewFactory(module);
    }

    @Override
    public QiuPuContract.View get() {
        return Preconditions.checkNotNull(
                module.provideQiuPuContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
