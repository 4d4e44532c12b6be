/*
 * Dagger module that supplies the view passed to its constructor wherever StartTagsContract.View
 * is needed, such as the presenter constructor.
 */
package com.evratix.thinksnsplus.modules.tags;

import dagger.Module;
import dagger.Provides;

@Module
public class StartTagsPresenterModule {
    private StartTagsContract.View view;

    public StartTagsPresenterModule(StartTagsContract.View view) {
        this.view = view;
    }

    @Provides
    public StartTagsContract.View provideExchangeContractView() {
        return this.view;
    }

}
