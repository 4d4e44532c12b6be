/*
 * Dagger module that holds the view passed to its constructor and provides it as
 * MineIntegrationContract.View when the presenter is injected.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.mine;

import dagger.Module;
import dagger.Provides;

@Module
public class MineIntegrationPresenterModule {

    private final MineIntegrationContract.View mView;

    public MineIntegrationPresenterModule(MineIntegrationContract.View view) {
        mView = view;
    }

    /**
     * 名字与 Kotlin internal 方法编译后的名字一致，供生成的工厂调用
     */
    @Provides
    public MineIntegrationContract.View provideContractView$app_release() {
        return mView;
    }
}
