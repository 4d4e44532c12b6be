/*
 * Supplies the contract view from EditAnswersPresenterModule on each get, rejecting null.
 */
package com.evratix.thinksnsplus.modules.home.questionssend.editanswer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditAnswersPresenterModule_ProvideExchangeContractViewFactory implements Factory<EditAnswersContract.View> {
    private final EditAnswersPresenterModule module;

    public EditAnswersPresenterModule_ProvideExchangeContractViewFactory(EditAnswersPresenterModule module) {
        this.module = module;
    }

    @Override
    public EditAnswersContract.View get() {
        // A module built with a null view fails here with NullPointerException and this message,
        // not when the presenter later uses the view.
        return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EditAnswersContract.View> create(EditAnswersPresenterModule module) {
        return new EditAnswersPresenterModule_ProvideExchangeContractViewFactory(module);
    }

    /**
     * Unlike get, this skips the null check and returns whatever the module holds.
     */
    public static EditAnswersContract.View proxyProvideExchangeContractView(EditAnswersPresenterModule instance) {
        return instance.provideExchangeContractView();
    }
}
