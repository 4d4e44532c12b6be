/*
 * Supplies the MoneyContract.View held by a MoneyPresenterModule to the Dagger graph, where
 * MoneyPresenter_Factory passes it to the MoneyPresenter constructor; get rejects a null view,
 * while the static proxy returns whatever the module gives.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange.exchangerecord.record;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoneyPresenterModule_ProvideMoneyContractViewFactory implements Factory<MoneyContract.View> {
    private final MoneyPresenterModule module;

    public MoneyPresenterModule_ProvideMoneyContractViewFactory(MoneyPresenterModule module) {
        this.module = module;
    }

    public static Factory<MoneyContract.View> create(MoneyPresenterModule module) {
        return new MoneyPresenterModule_ProvideMoneyContractViewFactory(module);
    }

    public static MoneyContract.View proxyProvideMoneyContractView(MoneyPresenterModule module) {
        return module.provideMoneyContractView();
    }

    @Override
    public MoneyContract.View get() {
        // Preconditions.checkNotNull throws with this message if the module holds a null view, so
        // a module built with a null view fails when a presenter is created.
        return Preconditions.checkNotNull(module.provideMoneyContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
