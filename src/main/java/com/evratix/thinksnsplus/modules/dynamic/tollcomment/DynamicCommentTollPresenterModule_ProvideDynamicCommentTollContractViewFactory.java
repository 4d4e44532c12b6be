/*
 * Wraps the module's provides method in a Factory that the component gives to the presenter
 * factory. Each get() asks the module again, which returns the same stored view each time.
 */
package com.evratix.thinksnsplus.modules.dynamic.tollcomment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DynamicCommentTollPresenterModule_ProvideDynamicCommentTollContractViewFactory implements Factory<DynamicCommentTollContract.View> {
    private final DynamicCommentTollPresenterModule module;

    public DynamicCommentTollPresenterModule_ProvideDynamicCommentTollContractViewFactory(DynamicCommentTollPresenterModule dynamicCommentTollPresenterModule) {
        this.module = dynamicCommentTollPresenterModule;
    }

    public static Factory<DynamicCommentTollContract.View> create(DynamicCommentTollPresenterModule dynamicCommentTollPresenterModule) {
        return new DynamicCommentTollPresenterModule_ProvideDynamicCommentTollContractViewFactory(dynamicCommentTollPresenterModule);
    }

    /**
     * Calls the module directly and skips the null check that get() applies.
     */
    public static DynamicCommentTollContract.View proxyProvideDynamicCommentTollContractView(DynamicCommentTollPresenterModule dynamicCommentTollPresenterModule) {
        return dynamicCommentTollPresenterModule.provideDynamicCommentTollContractView();
    }

    @Override
    public DynamicCommentTollContract.View get() {
        // A null view throws NullPointerException with this message instead of reaching the
        // presenter constructor.
        return Preconditions.checkNotNull(this.module.provideDynamicCommentTollContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
