/*
 * A Dagger module that keeps the view given to its constructor and supplies that same view
 * wherever AboutUsContract.View is required.
 */
package com.evratix.thinksnsplus.modules.home.mine.about;

import dagger.Module;
import dagger.Provides;

@Module
public class AboutUsPresenterModule {

    private AboutUsContract.View mView;

    public AboutUsPresenterModule(AboutUsContract.View view) {
        mView = view;
    }

    @Provides
    public AboutUsContract.View provideMyCodeContractView() {
        return mView;
    }
}
