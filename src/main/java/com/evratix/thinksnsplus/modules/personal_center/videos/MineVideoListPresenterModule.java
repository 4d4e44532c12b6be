/*
 * Dagger module that holds the view given at construction and supplies it wherever
 * MineVideoListContract.View is injected, such as the presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.personal_center.videos;

import dagger.Module;
import dagger.Provides;

@Module
public class MineVideoListPresenterModule {

    private MineVideoListContract.View view;

    public MineVideoListPresenterModule(MineVideoListContract.View view) {
        this.view = view;
    }

    @Provides
    public MineVideoListContract.View provideMoneyContractView() {
        return this.view;
    }

}
