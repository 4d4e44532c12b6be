/*
 * Factory that supplies HotGroupsDetailContract.View by asking HotGroupsDetailPresenterModule for
 * it, with a null check on the result.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hotgroupdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HotGroupsDetailPresenterModule_ProvideExchangeContractViewFactory
        implements Factory<HotGroupsDetailContract.View> {
    private final HotGroupsDetailPresenterModule module;

    public HotGroupsDetailPresenterModule_ProvideExchangeContractViewFactory(
            HotGroupsDetailPresenterModule module) {
        this.module = module;
    }

    @Override
    public HotGroupsDetailContract.View get() {
        // If the module returns null, this throws a NullPointerException with this message, so a
        // null view never reaches the presenter constructor.
        return Preconditions.checkNotNull(
                module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HotGroupsDetailContract.View> create(HotGroupsDetailPresenterModule module) {
        return new HotGroupsDetailPresenterModule_ProvideExchangeContractViewFactory(module);
    }

    /** Proxies {@link HotGroupsDetailPresenterModule#provideExchangeContractView()}. */
    public static HotGroupsDetailContract.View proxyProvideExchangeContractView(
            HotGroupsDetailPresenterModule instance) {
        // Calls the module directly and skips the null check that get() applies.
        return instance.provideExchangeContractView();
    }
}
