/*
 * Holds the view passed in by the activity and provides it as ChordEditHorizontalContract.View, so
 * the presenter's constructor receives that exact object.
 */
package com.evratix.thinksnsplus.modules.tango.originalityarranger.chordedit;

import dagger.Module;
import dagger.Provides;

@Module
public class ChordEditHorizontalPresenterModule {
    private ChordEditHorizontalContract.View view;

    public ChordEditHorizontalPresenterModule(ChordEditHorizontalContract.View rootView) {
        view = rootView;
    }

    @Provides
    public ChordEditHorizontalContract.View provideExchangeContractView() {
        return view;
    }

}
