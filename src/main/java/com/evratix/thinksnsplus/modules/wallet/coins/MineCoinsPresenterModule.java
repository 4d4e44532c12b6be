/*
 * Dagger module that keeps the view handed to its constructor and supplies it as the
 * MineIntegrationContract.View.
 */
package com.evratix.thinksnsplus.modules.wallet.coins;

import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationContract;

import dagger.Module;
import dagger.Provides;

@Module
public class MineCoinsPresenterModule {

    public MineIntegrationContract.View mView;

    public MineCoinsPresenterModule(MineIntegrationContract.View view) {
        this.mView = view;
    }

    /**
     * Returns the stored view as is; the generated factory rejects a null one.
     */
    @Provides
    public MineIntegrationContract.View provideView() {
        return mView;
    }
}
