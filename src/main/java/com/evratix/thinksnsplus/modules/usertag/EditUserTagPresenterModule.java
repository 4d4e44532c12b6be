/*
 * Holds the view passed to its constructor and hands that same view to Dagger whenever the
 * edit-user-tag contract view is requested.
 */
package com.evratix.thinksnsplus.modules.usertag;

import dagger.Module;
import dagger.Provides;

@Module
public class EditUserTagPresenterModule {
    private final EditUserTagContract.View mView;

    public EditUserTagPresenterModule(EditUserTagContract.View view ) {
        mView = view;
    }

    @Provides
    public EditUserTagContract.View provideEditUserTagContractContractView() {
        return mView;
    }
}
