/*
 * Wraps the module's view method as a Dagger Factory. A null view is rejected on each get(). The
 * static proxy calls the same method without that check, so callers using it must handle null
 * themselves.
 */
package com.evratix.thinksnsplus.modules.usertag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditUserTagPresenterModule_ProvideEditUserTagContractContractViewFactory
        implements Factory<EditUserTagContract.View> {
    private final EditUserTagPresenterModule module;

    public EditUserTagPresenterModule_ProvideEditUserTagContractContractViewFactory(
            EditUserTagPresenterModule module) {
        this.module = module;
    }

    @Override
    public EditUserTagContract.View get() {
        // If the module was built with a null view, this throws a NullPointerException with the
        // message below. The failure then shows up where the view is first requested rather than
        // later inside the presenter.
        return Preconditions.checkNotNull(
                module.provideEditUserTagContractContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EditUserTagContract.View> create(EditUserTagPresenterModule module) {
        // Holds only the module reference, so each get() asks the module again and returns
        // whatever view it currently stores.
        return new EditUserTagPresenterModule_ProvideEditUserTagContractContractViewFactory(module);
    }

    /**
     * Proxies {@link EditUserTagPresenterModule#provideEditUserTagContractContractView()}.
     */
    public static EditUserTagContract.View proxyProvideEditUserTagContractContractView(
            EditUserTagPresenterModule instance) {
        return instance.provideEditUserTagContractContractView();
    }
}
