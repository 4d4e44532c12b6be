/*
 * Supplies the screen's view to the graph: provideExchangeContractView returns the view given at
 * construction, unchanged.
 */
package com.evratix.thinksnsplus.modules.settings.userlist;

import dagger.Module;
import dagger.Provides;

@Module
public class UserListPresenterModule {
    /**
     * May be null. The factory rejects null only when the view is requested, not here.
     */
    private UserListContract.View view;

    public UserListPresenterModule(UserListContract.View view) {
        this.view = view;
    }

    @Provides
    public UserListContract.View provideExchangeContractView() {
        return view;
    }
}
