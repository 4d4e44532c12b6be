/*
 * Turns FaceHintPresenterModule into a provider of the contract view. get asks the module each
 * time and rejects null, while the static proxy calls the module without that check.
 */
package com.evratix.thinksnsplus.modules.tango.mine.face;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FaceHintPresenterModule_ProvideExchangeContractViewFactory implements Factory<FaceHintContract.View> {
    private final FaceHintPresenterModule module;

    public FaceHintPresenterModule_ProvideExchangeContractViewFactory(FaceHintPresenterModule faceHintPresenterModule) {
        this.module = faceHintPresenterModule;
    }

    public static Factory<FaceHintContract.View> create(FaceHintPresenterModule faceHintPresenterModule) {
        return new FaceHintPresenterModule_ProvideExchangeContractViewFactory(faceHintPresenterModule);
    }

    public static FaceHintContract.View proxyProvideExchangeContractView(FaceHintPresenterModule faceHintPresenterModule) {
        return faceHintPresenterModule.provideExchangeContractView();
    }

    @Override
    public FaceHintContract.View get() {
        // A module built with a null view throws NullPointerException here, when the presenter is
        // first requested, not when the module is created.
        return Preconditions.checkNotNull(this.module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
