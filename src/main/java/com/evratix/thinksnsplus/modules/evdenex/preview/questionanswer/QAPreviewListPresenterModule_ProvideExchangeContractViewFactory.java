/*
 * Dagger factory for the contract view. Each get() calls the module's provider method, so it
 * returns the view object the module was built with, and it checks that the result is not null
 * before returning it.
 */
package com.evratix.thinksnsplus.modules.evdenex.preview.questionanswer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QAPreviewListPresenterModule_ProvideExchangeContractViewFactory implements Factory<QAPreviewListContract.View> {
    private final QAPreviewListPresenterModule module;

    public QAPreviewListPresenterModule_ProvideExchangeContractViewFactory(QAPreviewListPresenterModule module) {
        this.module = module;
    }

    @Override
    public QAPreviewListContract.View get() {
        QAPreviewListContract.View provided = this.proxyProvideExchangeContractView(module);
        // If the module was built with a null view, this throws at injection time instead of
        // passing null into the presenter's constructor.
        return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<QAPreviewListContract.View> create(QAPreviewListPresenterModule module) {
        return new QAPreviewListPresenterModule_ProvideExchangeContractViewFactory(module);
    }

    public static QAPreviewListContract.View proxyProvideExchangeContractView(QAPreviewListPresenterModule instance) {
        return instance.provideExchangeContractView();
    }
}
