/*
 * Adapts the module's provides method to a Provider. Each get calls the module and throws
 * NullPointerException with this message if the result is null, so a module built with a null view
 * fails only when the presenter is first created.
 */
package com.evratix.thinksnsplus.modules.personal_center.video;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalCenterVideoPresenterModule_ProvidePersonalCenterVideoContractViewFactory implements Factory<PersonalCenterVideoContract.View> {
    private final PersonalCenterVideoPresenterModule module;

    public PersonalCenterVideoPresenterModule_ProvidePersonalCenterVideoContractViewFactory(PersonalCenterVideoPresenterModule module) {
        this.module = module;
    }

    @Override
    public PersonalCenterVideoContract.View get() {
        return Preconditions.checkNotNull(module.providePersonalCenterVideoContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static shorthand for the constructor; the module is stored here but not called until get.
     */
    public static Factory<PersonalCenterVideoContract.View> create(PersonalCenterVideoPresenterModule module) {
        return new PersonalCenterVideoPresenterModule_ProvidePersonalCenterVideoContractViewFactory(module);
    }
}
