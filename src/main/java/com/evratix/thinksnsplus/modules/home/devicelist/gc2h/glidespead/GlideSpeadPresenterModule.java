/*
 * Supplies the GlideSpeadContract.View given at construction to the component; the presenter
 * receives the fragment that GlideSpeadActivity passes in.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.glidespead;

import dagger.Module;
import dagger.Provides;

@Module
public class GlideSpeadPresenterModule {

    private GlideSpeadContract.View view;

    public GlideSpeadPresenterModule(GlideSpeadContract.View view) {
        this.view = view;
    }

    @Provides
    public GlideSpeadContract.View provideExchangeContractView(){

        return view;
    }
}
