/*
 * Supplies the view passed at construction as the FaceHintContract.View the presenter is built
 * with.
 */
package com.evratix.thinksnsplus.modules.tango.mine.face;

import dagger.Module;
import dagger.Provides;

@Module
public class FaceHintPresenterModule {

    private FaceHintContract.View view;

    public FaceHintPresenterModule(FaceHintContract.View view) {
        this.view = view;
    }

    @Provides
    public FaceHintContract.View provideExchangeContractView() {
        return view;
    }
}
