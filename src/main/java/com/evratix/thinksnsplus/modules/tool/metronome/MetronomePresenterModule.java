/*
 * Supplies the view passed to its constructor as the MetronomeContract.View binding, returning
 * that same object on every call.
 */
package com.evratix.thinksnsplus.modules.tool.metronome;

import dagger.Provides;

@dagger.Module
public class MetronomePresenterModule {
    private MetronomeContract.View view;

    public MetronomePresenterModule(MetronomeContract.View view) {
        this.view = view;
    }

    @Provides
    public MetronomeContract.View provideExchangeMetronomeContractView() {
        return view;
    }

}
