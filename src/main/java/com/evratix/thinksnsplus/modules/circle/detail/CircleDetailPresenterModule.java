/*
 * Supplies the circle detail view to the object graph by holding the view given at construction
 * and returning that same instance from its provider method.
 */
package com.evratix.thinksnsplus.modules.circle.detail;

import dagger.Module;
import dagger.Provides;

@Module
public class CircleDetailPresenterModule {
    private CircleDetailContract.View mView;

    public CircleDetailPresenterModule(CircleDetailContract.View view) {
        mView = view;
    }

    @Provides
    public CircleDetailContract.View provideTopicDetailContractView() {
        // May return null if the module was built with a null view; the factory's get rejects
        // that.
        return mView;
    }
}
