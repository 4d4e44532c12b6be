/*
 * Turns DrarolioComentPresenterModule into a Factory for the contract view. Each get asks the
 * module for its stored view and rejects a null result.
 */
package com.evratix.thinksnsplus.modules.drarolio.detail.container.comment.comment;

import dagger.internal.Factory;

public final class DrarolioComentPresenterModule_ProvideExchangeContractViewFactory implements Factory<DrarolioComentContract.View> {
    private final DrarolioComentPresenterModule module;

    public DrarolioComentPresenterModule_ProvideExchangeContractViewFactory(DrarolioComentPresenterModule module) {

        this.module = module;
    }

    @Override
    public DrarolioComentContract.View get() {
        DrarolioComentContract.View provided = proxyProvideExchangeContractView(this.module);
        // The module does not check its view when storing it, so a null view surfaces only here,
        // on the first get, as a NullPointerException.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return provided;
        }
    }

    public static Factory<DrarolioComentContract.View> create(DrarolioComentPresenterModule module) {
        return new DrarolioComentPresenterModule_ProvideExchangeContractViewFactory(module);
    }

    /**
     * This static proxy calls the module method directly, and get uses it so the null check
     * applies.
     */
    public static DrarolioComentContract.View proxyProvideExchangeContractView(DrarolioComentPresenterModule instance) {
        return instance.provideExchangeContractView();
    }
}
