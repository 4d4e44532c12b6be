/*
 * Dagger module that keeps the view given at construction and provides it as
 * BindPhoneContract.View, the argument of BindPhonePresenter's injected constructor.
 */
package com.evratix.thinksnsplus.modules.login.bind;

import dagger.Module;
import dagger.Provides;

@Module
public class BindPhonePresenterModule {

    private final BindPhoneContract.View mView;

    public BindPhonePresenterModule(BindPhoneContract.View view) {
        mView = view;
    }

    @Provides
    BindPhoneContract.View privodeView() {
        return mView;
    }
}
