/*
 * Dagger module that keeps the view passed to its constructor and supplies it wherever
 * OriginalityArrangerContract.View is injected, such as the presenter constructor.
 */
package com.evratix.thinksnsplus.modules.tango.originalityarranger;

import dagger.Module;
import dagger.Provides;

@Module
public class OriginalityArrangerPresenterModule {

    private OriginalityArrangerContract.View view;

    public OriginalityArrangerPresenterModule(OriginalityArrangerContract.View view) {
        this.view = view;
    }

    @Provides
    public OriginalityArrangerContract.View provideExchangeContractView() {
        return this.view;
    }
}
