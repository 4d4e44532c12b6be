/*
 * Hands the view given to its constructor to the Dagger graph as CreateDrarolioContract.View, so
 * the presenter's constructor can receive it.
 */
package com.evratix.thinksnsplus.modules.drarolio.create;

import dagger.Module;
import dagger.Provides;

@Module
public class CreateDrarolioPresenterModule {
    private final CreateDrarolioContract.View mView;

    public CreateDrarolioPresenterModule(CreateDrarolioContract.View view) {
        mView = view;
    }

    @Provides
    CreateDrarolioContract.View provideCreateTopicCtractView() {
        return mView;
    }
}
