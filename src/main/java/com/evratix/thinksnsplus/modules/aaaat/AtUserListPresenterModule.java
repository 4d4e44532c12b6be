/*
 * Module that hands the view given to its constructor to the graph as the AtUserContract.View
 * binding.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import dagger.Provides;

@dagger.Module
public class AtUserListPresenterModule {
    public AtUserContract.View mView;

    public AtUserListPresenterModule(AtUserContract.View view) {
        this.mView = view;
    }

    @Provides
    public AtUserContract.View provideView() {
        return this.mView;
    }
}
