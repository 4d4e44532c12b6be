/*
 * Gives the component the fragment passed to its constructor as the CollectDrarolioContract.View
 * binding, which the presenter's @Inject constructor needs.
 */
package com.evratix.thinksnsplus.modules.home.collect.kownledges;

import dagger.Module;
import dagger.Provides;

@Module
public class CollectDrarolioPresenterModule {
    private CollectDrarolioContract.View view;

    public CollectDrarolioPresenterModule(CollectDrarolioContract.View view) {
        this.view = view;
    }

    @Provides
    public CollectDrarolioContract.View provideExchangeContractView() {
        return view;
    }
}
