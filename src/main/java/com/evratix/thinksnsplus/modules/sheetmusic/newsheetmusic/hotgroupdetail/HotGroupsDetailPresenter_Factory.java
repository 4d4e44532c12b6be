/*
 * Factory that builds HotGroupsDetailPresenter in two steps. It first constructs the presenter
 * with the view from rootViewProvider, then runs the new instance through the members injector so
 * its injected fields are set before it is returned.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hotgroupdetail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HotGroupsDetailPresenter_Factory implements Factory<HotGroupsDetailPresenter> {
    private final MembersInjector<HotGroupsDetailPresenter> hotGroupsDetailPresenterMembersInjector;

    private final Provider<HotGroupsDetailContract.View> rootViewProvider;

    public HotGroupsDetailPresenter_Factory(
            MembersInjector<HotGroupsDetailPresenter> hotGroupsDetailPresenterMembersInjector,
            Provider<HotGroupsDetailContract.View> rootViewProvider) {
        this.hotGroupsDetailPresenterMembersInjector = hotGroupsDetailPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public HotGroupsDetailPresenter get() {
        // The constructor runs first, so injected fields are still unset while it runs;
        // injectMembers fills them and returns the same instance.
        return MembersInjectors.injectMembers(
                hotGroupsDetailPresenterMembersInjector, new HotGroupsDetailPresenter(rootViewProvider.get()));
    }

    public static Factory<HotGroupsDetailPresenter> create(
            MembersInjector<HotGroupsDetailPresenter> hotGroupsDetailPresenterMembersInjector,
            Provider<HotGroupsDetailContract.View> rootViewProvider) {
        return new HotGroupsDetailPresenter_Factory(hotGroupsDetailPresenterMembersInjector, rootViewProvider);
    }
}
