/*
 * Dagger module that keeps the view passed to its constructor and supplies that same instance
 * wherever the contract view is injected.
 */
package com.evratix.thinksnsplus.modules.tango.make.chord;

import dagger.Provides;

@dagger.Module
public class ChordAdaptationPresenterModule {
    private ChordAdaptationContract.View view;

    public ChordAdaptationPresenterModule(ChordAdaptationContract.View view) {
        this.view = view;
    }

    @Provides
    public ChordAdaptationContract.View provideCommonChordsContractView(){
        return this.view;
    }
}
