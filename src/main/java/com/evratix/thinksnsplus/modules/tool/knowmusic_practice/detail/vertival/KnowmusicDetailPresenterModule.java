/*
 * Holds the view passed in when the component is built and supplies it to Dagger as the
 * presenter's KnowmusicDetailContract.View.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.detail.vertival;

import dagger.Module;
import dagger.Provides;

@Module
public class KnowmusicDetailPresenterModule {
    private KnowmusicDetailContract.View view;

    public KnowmusicDetailPresenterModule(KnowmusicDetailContract.View view) {
        this.view = view;
    }

    @Provides
    public KnowmusicDetailContract.View provideKnowmusicDetailContractView() {
        return view;
    }
}
