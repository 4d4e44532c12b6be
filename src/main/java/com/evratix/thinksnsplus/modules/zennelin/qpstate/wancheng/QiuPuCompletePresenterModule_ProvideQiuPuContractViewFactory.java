/*
 * Wraps the presenter module's provider method as a Factory, so the presenter factory can ask for
 * the view when it needs one.
 */
package com.evratix.thinksnsplus.modules.zennelin.qpstate.wancheng;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QiuPuCompletePresenterModule_ProvideQiuPuContractViewFactory implements Factory<QiuPuCompleteContract.View> {
    private final QiuPuCompletePresenterModule module;

    public QiuPuCompletePresenterModule_ProvideQiuPuContractViewFactory(QiuPuCompletePresenterModule module) {
        this.module = module;
    }

    public static Factory<QiuPuCompleteContract.View> create(QiuPuCompletePresenterModule module) {
        return new QiuPuCompletePresenterModule_ProvideQiuPuContractViewFactory(module);
    }

    @Override
    public QiuPuCompleteContract.View get() {
        // Asks the module again on every get(), and a null view throws NullPointerException with
        // this message.
        return Preconditions.checkNotNull(
                module.provideQiuPuContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
