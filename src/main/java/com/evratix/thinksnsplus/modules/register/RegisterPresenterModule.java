/*
 * Dagger module that provides the view given at construction wherever a RegisterContract.View is
 * needed, such as the presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.register;

import dagger.Module;
import dagger.Provides;

@Module
public class RegisterPresenterModule {

    private final RegisterContract.View mView;

    public RegisterPresenterModule(RegisterContract.View view) {
        mView = view;
    }

    @Provides
    RegisterContract.View provideRegisterContractView() {
        return mView;
    }
}
