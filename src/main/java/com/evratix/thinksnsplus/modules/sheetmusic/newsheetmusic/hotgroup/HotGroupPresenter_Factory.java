/*
 * Builds HotGroupPresenter instances for the graph. get() takes the view from rootViewProvider,
 * constructs a new presenter with it, and then runs the members injector so the inherited fields
 * are filled after construction. Because every get() call constructs its own presenter, no
 * presenter is shared between callers.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hotgroup;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HotGroupPresenter_Factory implements Factory<HotGroupPresenter> {
    private final MembersInjector<HotGroupPresenter>
            hotGroupPresenterMembersInjector;
    private final Provider<HotGroupContract.View> rootViewProvider;

    public HotGroupPresenter_Factory(
            MembersInjector<HotGroupPresenter> hotGroupPresenterMembersInjector,
            Provider<HotGroupContract.View> rootViewProvider) {
        this.hotGroupPresenterMembersInjector = hotGroupPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public HotGroupPresenter get() {
        // Constructor injection has to come first, because the members injector needs an existing
        // instance to write into.
        return MembersInjectors.injectMembers(
                hotGroupPresenterMembersInjector, new HotGroupPresenter(rootViewProvider.get()));
    }

    public static Factory<HotGroupPresenter> create(
            MembersInjector<HotGroupPresenter> hotGroupPresenterMembersInjector,
            Provider<HotGroupContract.View> rootViewProvider) {
        return
                new HotGroupPresenter_Factory(
                        hotGroupPresenterMembersInjector, rootViewProvider);
    }
}
