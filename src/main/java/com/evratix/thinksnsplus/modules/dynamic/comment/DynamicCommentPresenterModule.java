/*
 * A Dagger module that returns the view given at construction whenever the graph needs a
 * DynamicCommentContract.View.
 */
package com.evratix.thinksnsplus.modules.dynamic.comment;

import dagger.Provides;

@dagger.Module
public class DynamicCommentPresenterModule {
    private final DynamicCommentContract.View mView;

    public DynamicCommentPresenterModule(DynamicCommentContract.View view) {
        mView = view;
    }

    @Provides
    public DynamicCommentContract.View provideDynamicCommentContractView() {
        return mView;
    }
}
