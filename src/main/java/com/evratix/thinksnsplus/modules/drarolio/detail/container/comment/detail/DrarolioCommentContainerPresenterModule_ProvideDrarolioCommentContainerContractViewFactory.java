/*
 * Turns DrarolioCommentContainerPresenterModule into a Factory for the contract view. Each get
 * calls the module's provide method through the static proxy and checks the result.
 */
package com.evratix.thinksnsplus.modules.drarolio.detail.container.comment.detail;

import dagger.internal.Factory;

public final class DrarolioCommentContainerPresenterModule_ProvideDrarolioCommentContainerContractViewFactory
        implements Factory<DrarolioCommentContainerContract.View> {
    private final DrarolioCommentContainerPresenterModule module;

    public DrarolioCommentContainerPresenterModule_ProvideDrarolioCommentContainerContractViewFactory(
            DrarolioCommentContainerPresenterModule module) {

        this.module = module;
    }

    @Override
    public DrarolioCommentContainerContract.View get() {
        DrarolioCommentContainerContract.View provided =
                proxyProvideDrarolioCommentContainerContractView(this.module);
        // The module does not check its view when storing it, so a null view surfaces only here,
        // on the first get, as a NullPointerException.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return provided;
        }
    }

    public static Factory<DrarolioCommentContainerContract.View>
    create(DrarolioCommentContainerPresenterModule module) {
        return new DrarolioCommentContainerPresenterModule_ProvideDrarolioCommentContainerContractViewFactory(
                module);
    }

    /**
     * This static proxy lets callers reach the module method without a factory instance, and get
     * uses it so the null check applies.
     */
    public static DrarolioCommentContainerContract.View
    proxyProvideDrarolioCommentContainerContractView(DrarolioCommentContainerPresenterModule instance) {
        return instance.provideDrarolioCommentContainerContractView();
    }
}
