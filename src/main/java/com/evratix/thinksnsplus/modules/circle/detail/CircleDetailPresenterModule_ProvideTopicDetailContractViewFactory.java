/*
 * Adapts CircleDetailPresenterModule to Factory, calling the module's provider method on every
 * get. The static proxy calls the same method directly, without the null check.
 */
package com.evratix.thinksnsplus.modules.circle.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CircleDetailPresenterModule_ProvideTopicDetailContractViewFactory implements Factory<CircleDetailContract.View> {
    private final CircleDetailPresenterModule module;

    public CircleDetailPresenterModule_ProvideTopicDetailContractViewFactory(CircleDetailPresenterModule module) {
        this.module = module;
    }

    public static Factory<CircleDetailContract.View> create(CircleDetailPresenterModule module) {
        return new CircleDetailPresenterModule_ProvideTopicDetailContractViewFactory(module);
    }

    public static CircleDetailContract.View proxyProvideTopicDetailContractView(CircleDetailPresenterModule instance) {
        return instance.provideTopicDetailContractView();
    }

    @Override
    public CircleDetailContract.View get() {
        // A module holding a null view makes this throw NullPointerException with this message
        // instead of handing null to the presenter.
        return Preconditions.checkNotNull(module.provideTopicDetailContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
