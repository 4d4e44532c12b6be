/*
 * Stores the view given by the activity and exposes it through the provides method, so the
 * component can pass it to the presenter constructor.
 */
package com.evratix.thinksnsplus.modules.dynamic.tollcomment;

import dagger.Module;
import dagger.Provides;

@Module
public class DynamicCommentTollPresenterModule {
    public DynamicCommentTollContract.View mView;

    public DynamicCommentTollPresenterModule(DynamicCommentTollContract.View view) {
        this.mView = view;
    }

    /**
     * Returns the constructor argument unchecked; the null check happens in the factory's get().
     */
    @Provides
    public DynamicCommentTollContract.View provideDynamicCommentTollContractView() {
        return this.mView;
    }
}
