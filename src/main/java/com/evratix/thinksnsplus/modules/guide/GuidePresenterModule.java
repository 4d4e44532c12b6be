/*
 * Supplies the guide view that was passed in when the module was built, so the presenter's
 * constructor can receive it through injection.
 */
package com.evratix.thinksnsplus.modules.guide;

import dagger.Module;
import dagger.Provides;

@Module
public class GuidePresenterModule {

    private final GuideContract.View mView;


    public GuidePresenterModule(GuideContract.View view) {
        mView = view;
    }

    @Provides
    public GuideContract.View provideGuideContractView() {
        return mView;
    }

}
