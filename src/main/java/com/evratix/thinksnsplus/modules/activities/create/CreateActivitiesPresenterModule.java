/*
 * Dagger module that keeps the view given to its constructor and provides it as
 * CreateActivitiesContract.View when the create-activity presenter is injected.
 */
package com.evratix.thinksnsplus.modules.activities.create;

import dagger.Module;
import dagger.Provides;

@Module
public class CreateActivitiesPresenterModule {

    private final CreateActivitiesContract.View mView;

    public CreateActivitiesPresenterModule(CreateActivitiesContract.View view) {
        mView = view;
    }

    /**
     * 名字与 Kotlin internal 方法编译后的名字一致，供生成的工厂调用
     */
    @Provides
    public CreateActivitiesContract.View provideContractView$app_release() {
        return mView;
    }
}
