/*
 * Wraps the module's provider method for the view contract. get checks the result and throws with
 * the given message when the module returns null. The static proxy calls the same method without
 * that check.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.examine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExamineDetailPresenterModule_ProvideExchangeContractViewFactory implements Factory<ExamineDetailContract.View> {
    private final ExamineDetailPresenterModule module;

    public ExamineDetailPresenterModule_ProvideExchangeContractViewFactory(
            ExamineDetailPresenterModule module) {
        this.module = module;
    }

    @Override
    public ExamineDetailContract.View get() {
        // The null check matters because the module returns whatever view it was built with.
        return Preconditions.checkNotNull(
                module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ExamineDetailContract.View> create(ExamineDetailPresenterModule module) {
        return new ExamineDetailPresenterModule_ProvideExchangeContractViewFactory(module);
    }

    public static ExamineDetailContract.View proxyProvideExchangeContractView(
            ExamineDetailPresenterModule instance) {
        return instance.provideExchangeContractView();
    }
}
