/*
 * Dagger module that keeps the view passed to its constructor and provides it as
 * IntegrationWithdrawalsContract.View when the presenter is injected.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal;

import dagger.Module;
import dagger.Provides;

@Module
public class IntegrationWithdrawalsPresenterModule {

    private final IntegrationWithdrawalsContract.View mView;

    public IntegrationWithdrawalsPresenterModule(IntegrationWithdrawalsContract.View view) {
        mView = view;
    }

    /**
     * 名字与 Kotlin internal 方法编译后的名字一致，供生成的工厂调用
     */
    @Provides
    public IntegrationWithdrawalsContract.View provideContractView$app_release() {
        return mView;
    }
}
