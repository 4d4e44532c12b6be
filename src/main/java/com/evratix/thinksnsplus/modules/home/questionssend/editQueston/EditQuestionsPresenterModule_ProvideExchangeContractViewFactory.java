/*
 * Factory through which Dagger reads the view from an EditQuestionsPresenterModule; get delegates
 * to provideExchangeContractView.
 */
package com.evratix.thinksnsplus.modules.home.questionssend.editQueston;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditQuestionsPresenterModule_ProvideExchangeContractViewFactory implements Factory<EditQuestionsContract.View> {
    private final EditQuestionsPresenterModule module;
    public EditQuestionsPresenterModule_ProvideExchangeContractViewFactory(EditQuestionsPresenterModule module) {
        this.module = module;
    }
    @Override
    public EditQuestionsContract.View get() {
        // A null view from the module is rejected here with a NullPointerException carrying this
        // message, instead of being handed to the presenter.
        return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }
    public static Factory<EditQuestionsContract.View> create(EditQuestionsPresenterModule module) {
        return new EditQuestionsPresenterModule_ProvideExchangeContractViewFactory(module);
    }
    /**
     * Calls the module directly, without the null check that get applies.
     */
    public static EditQuestionsContract.View proxyProvideExchangeContractView(EditQuestionsPresenterModule instance) {
        return instance.provideExchangeContractView();
    }
}
