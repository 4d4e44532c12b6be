/*
 * Supplies the view passed at construction to the graph, so the presenter is bound to that exact
 * fragment instance.
 */
package com.evratix.thinksnsplus.modules.showcase.more;

import dagger.Provides;

@dagger.Module
public class ShowCaseMorePresenterModule {
    private ShowCaseMoreContract.View view;

    public ShowCaseMorePresenterModule(ShowCaseMoreContract.View view) {
        this.view = view;
    }

    @Provides
    public ShowCaseMoreContract.View provideExchangeContractView() {
        return view;
    }
}
