/*
 * Stores the view given to the constructor and provides it to Dagger as the container contract's
 * View, which is how the presenter constructor receives it.
 */
package com.evratix.thinksnsplus.modules.drarolio.detail.container.comment.detail;

import dagger.Module;
import dagger.Provides;

@Module
public class DrarolioCommentContainerPresenterModule {

    private DrarolioCommentContainerContract.View view;

    public DrarolioCommentContainerPresenterModule(DrarolioCommentContainerContract.View view) {
        this.view = view;
    }

    @Provides
    public DrarolioCommentContainerContract.View provideDrarolioCommentContainerContractView() {
        return this.view;
    }
}
