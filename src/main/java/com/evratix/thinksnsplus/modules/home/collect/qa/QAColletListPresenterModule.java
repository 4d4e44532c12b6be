/*
 * Dagger module that supplies the fragment, as QAColletListContract.View, to the presenter's
 * injected constructor.
 */
package com.evratix.thinksnsplus.modules.home.collect.qa;

import dagger.Module;
import dagger.Provides;

@Module
public class QAColletListPresenterModule {
    private QAColletListContract.View view;

    public QAColletListPresenterModule(QAColletListContract.View view) {
        this.view = view;
    }

    @Provides
    public QAColletListContract.View provideExchangeContractView() {
        return view;
    }


}
