/*
 * Stores the view given to the constructor and provides it to Dagger as
 * DrarolioComentContract.View, which is how the presenter's constructor receives it.
 */
package com.evratix.thinksnsplus.modules.drarolio.detail.container.comment.comment;

import dagger.Module;
import dagger.Provides;

@Module
public class DrarolioComentPresenterModule {

    private DrarolioComentContract.View view;

    public DrarolioComentPresenterModule(DrarolioComentContract.View view) {
        this.view = view;
    }

    @Provides
    public DrarolioComentContract.View provideExchangeContractView() {
        return this.view;
    }
}
