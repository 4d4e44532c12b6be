/*
 * Dagger module that holds the view given to its constructor and provides it as the contract view,
 * so the presenter's @Inject constructor receives the fragment.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import dagger.Module;
import dagger.Provides;

@Module
public class IntegrationDetailPresenterModule {

    /**
     * Set once in the constructor; every provide call returns this same view.
     */
    private final IntegrationDetailContract.View mView;

    public IntegrationDetailPresenterModule(IntegrationDetailContract.View view) {
        mView = view;
    }

    /**
     * 名字与 Kotlin internal 方法编译后的名字一致，供生成的工厂调用
     */
    @Provides
    public IntegrationDetailContract.View provideContractView$app_release() {
        return mView;
    }
}
