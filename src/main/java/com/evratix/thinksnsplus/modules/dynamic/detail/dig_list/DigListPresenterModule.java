/*
 * Holds the view given at construction and supplies it as DigListContract.View, which the
 * presenter's @Inject constructor needs.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.dig_list;

import dagger.Module;
import dagger.Provides;

@Module
public class DigListPresenterModule {

    private final DigListContract.View mView;

    public DigListPresenterModule(DigListContract.View view) {
        mView = view;
    }

    @Provides
    public DigListContract.View provideDigListContractView() {
        return mView;
    }
}
