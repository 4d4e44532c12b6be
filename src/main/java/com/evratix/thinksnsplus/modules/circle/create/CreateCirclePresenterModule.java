/*
 * A Dagger module that hands the view given at construction to any binding in the graph that asks
 * for CreateCircleContract.View.
 */
package com.evratix.thinksnsplus.modules.circle.create;

import dagger.Provides;

@dagger.Module
public class CreateCirclePresenterModule {
    private final CreateCircleContract.View mView;

    public CreateCirclePresenterModule(CreateCircleContract.View view) {
        mView = view;
    }

    @Provides
    public CreateCircleContract.View provideCreateTopicCtractView() {
        return mView;
    }
}
