/*
 * Dagger module that keeps the view passed to its constructor and provides it as
 * IntegrationRechargeContract.View when the presenter is injected.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import dagger.Module;
import dagger.Provides;

@Module
public class IntegrationRechargePresenterModule {

    private final IntegrationRechargeContract.View mView;

    public IntegrationRechargePresenterModule(IntegrationRechargeContract.View view) {
        mView = view;
    }

    /**
     * 名字与 Kotlin internal 方法编译后的名字一致，供生成的工厂调用
     */
    @Provides
    public IntegrationRechargeContract.View provideContractView$app_release() {
        return mView;
    }
}
