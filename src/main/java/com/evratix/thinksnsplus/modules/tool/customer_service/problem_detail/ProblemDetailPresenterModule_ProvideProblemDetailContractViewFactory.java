/*
 * Wraps the module's view provider method as a Dagger Factory. Each get() delegates to the module,
 * so it returns whatever view the module was built with. The static create() binds a new factory
 * to one module instance.
 */
package com.evratix.thinksnsplus.modules.tool.customer_service.problem_detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProblemDetailPresenterModule_ProvideProblemDetailContractViewFactory implements Factory<ProblemDetailContract.View> {
    private final ProblemDetailPresenterModule module;

    public ProblemDetailPresenterModule_ProvideProblemDetailContractViewFactory(
      ProblemDetailPresenterModule module) {
        this.module = module;
    }

    @Override
    public ProblemDetailContract.View get() {
        // A null view from the module fails here with a NullPointerException carrying this
        // message, because the provider method is not marked @Nullable.
        return Preconditions.checkNotNull(module.provideProblemDetailContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ProblemDetailContract.View> create(ProblemDetailPresenterModule module) {
        return new ProblemDetailPresenterModule_ProvideProblemDetailContractViewFactory(module);
    }

    /** Proxies {@link ProblemDetailPresenterModule#provideProblemDetailContractView()}. */
    public static ProblemDetailContract.View proxyProvideProblemDetailContractView(ProblemDetailPresenterModule instance) {
        // Unlike get(), this static path returns the module's value as is, without the null check.
        return instance.provideProblemDetailContractView();
    }
}
