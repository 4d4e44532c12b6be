/*
 * A Dagger factory that supplies AboutUsContract.View by calling the module on each get(). It
 * fails fast when the module yields null, because the provider method is not marked nullable.
 */
package com.evratix.thinksnsplus.modules.home.mine.about;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutUsPresenterModule_ProvideMyCodeContractViewFactory
        implements Factory<AboutUsContract.View> {
    private final AboutUsPresenterModule module;

    public AboutUsPresenterModule_ProvideMyCodeContractViewFactory(AboutUsPresenterModule module) {
        this.module = module;
    }

    @Override
    public AboutUsContract.View get() {
        // If the module was built with a null view, this throws a NullPointerException with this
        // message instead of passing null on to the presenter.
        return Preconditions.checkNotNull(
                module.provideMyCodeContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AboutUsContract.View> create(AboutUsPresenterModule module) {
        return new AboutUsPresenterModule_ProvideMyCodeContractViewFactory(module);
    }
}
