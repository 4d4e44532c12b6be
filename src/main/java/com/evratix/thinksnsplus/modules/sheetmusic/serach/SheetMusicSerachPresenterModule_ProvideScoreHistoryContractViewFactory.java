/*
 * Dagger factory that gets the search view from a SheetMusicSerachPresenterModule. create wraps a
 * module in a new factory, and get asks the module's provider method again on each call.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.serach;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * @Describe SheetMusicSerachPresenterModule
 */
public final class SheetMusicSerachPresenterModule_ProvideScoreHistoryContractViewFactory implements Factory<SheetMusicSerachContract.View> {
    private final SheetMusicSerachPresenterModule module;

    public SheetMusicSerachPresenterModule_ProvideScoreHistoryContractViewFactory(SheetMusicSerachPresenterModule module) {
        this.module = module;
    }

    public static Factory<SheetMusicSerachContract.View> create(SheetMusicSerachPresenterModule module) {
        return new SheetMusicSerachPresenterModule_ProvideScoreHistoryContractViewFactory(module);
    }

    /**
     * Calls the module directly and skips the null check that get applies.
     */
    public static SheetMusicSerachContract.View proxyProvideScoreHistoryContractView(SheetMusicSerachPresenterModule instance) {
        return instance.provideScoreHistoryContractView();
    }

    @Override
    public SheetMusicSerachContract.View get() {
        // If the module holds a null view, this throws a NullPointerException with the given
        // message instead of injecting null.
        return Preconditions.checkNotNull(module.provideScoreHistoryContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
