/*
 * Supplies the password-setup screen's view contract to the dependency graph by asking the module
 * for it on every get call.
 */
package com.evratix.thinksnsplus.modules.settings.init_password;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InitPasswordPresenterModule_ProvideInitPasswordContractViewFactory implements Factory<InitPasswordContract.View> {
    private final InitPasswordPresenterModule module;

    public InitPasswordPresenterModule_ProvideInitPasswordContractViewFactory(InitPasswordPresenterModule module) {
        this.module = module;
    }

    @Override
    public InitPasswordContract.View get() {
        // A null from the module fails here with this message, so it never reaches the presenter
        // constructor.
        return Preconditions.checkNotNull(module.provideInitPasswordContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<InitPasswordContract.View> create(InitPasswordPresenterModule module) {
        return new InitPasswordPresenterModule_ProvideInitPasswordContractViewFactory(module);
    }
}
