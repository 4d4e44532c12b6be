/*
 * Supplies the module's view on each get, so every presenter built from one module receives the
 * same view instance. get turns a null view into a NullPointerException with the message shown.
 * proxyProvideExchangeContractView returns the module's value without that check.
 */
package com.evratix.thinksnsplus.modules.home.questionsanswers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuestionsAnswersListPresenterModule_ProvideExchangeContractViewFactory implements Factory<QuestionsAnswersListContract.View> {
    private final QuestionsAnswersListPresenterModule module;

    public QuestionsAnswersListPresenterModule_ProvideExchangeContractViewFactory(QuestionsAnswersListPresenterModule module) {
        this.module = module;
    }

    public static Factory<QuestionsAnswersListContract.View> create(QuestionsAnswersListPresenterModule module) {
        return new QuestionsAnswersListPresenterModule_ProvideExchangeContractViewFactory(module);
    }

    public static QuestionsAnswersListContract.View proxyProvideExchangeContractView(QuestionsAnswersListPresenterModule instance) {
        return instance.provideExchangeContractView();
    }

    @Override
    public QuestionsAnswersListContract.View get() {
        return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
