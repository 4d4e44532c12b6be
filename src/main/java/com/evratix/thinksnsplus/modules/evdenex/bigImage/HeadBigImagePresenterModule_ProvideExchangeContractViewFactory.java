/*
 * Supplies the module's view through the Factory interface: get calls the module's provide method
 * each time and throws a NullPointerException with the message shown if it returns null. create
 * wraps a module in a new factory, while the static proxy calls the provide method directly with
 * no null check.
 */
package com.evratix.thinksnsplus.modules.evdenex.bigImage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HeadBigImagePresenterModule_ProvideExchangeContractViewFactory implements Factory<HeadBigImageContract.View> {
    private final HeadBigImagePresenterModule module ;

    public HeadBigImagePresenterModule_ProvideExchangeContractViewFactory(HeadBigImagePresenterModule module) {
        this.module = module;
    }

    @Override
    public HeadBigImageContract.View get() {
        return Preconditions.checkNotNull(this.module.provideExchangeContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HeadBigImageContract.View> create(HeadBigImagePresenterModule module) {
        return new HeadBigImagePresenterModule_ProvideExchangeContractViewFactory(module);
    }

    public static HeadBigImageContract.View proxyProvideExchangeContractView(HeadBigImagePresenterModule instance) {
        return instance.provideExchangeContractView();
    }

}
