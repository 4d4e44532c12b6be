/*
 * Holds the view that the activity passes in and provides it to the graph as the contract view
 * that the presenter constructor takes.
 */
package com.evratix.thinksnsplus.modules.tango.main.giftlist;

import dagger.Module;
import dagger.Provides;

@Module
public class TangoGifitlistPresenterModule {
    private TangoGifitlistContract.View view;

    public TangoGifitlistPresenterModule(TangoGifitlistContract.View view) {
        this.view = view;
    }

    @Provides
    public TangoGifitlistContract.View provideExchangeContractView(){
        return view;
    }
}
