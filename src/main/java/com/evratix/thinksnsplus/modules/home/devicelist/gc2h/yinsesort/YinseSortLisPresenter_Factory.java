/*
 * Creates a YinseSortLisPresenter on each get call. It pulls the view from its provider and
 * constructs the presenter with it, then applies the members injector to fill the inherited fields
 * before returning it.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.yinsesort;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class YinseSortLisPresenter_Factory implements Factory<YinseSortLisPresenter> {
    private final MembersInjector<YinseSortLisPresenter> yinseSortLisPresenterMembersInjector;

    private final Provider<YinseSortLisContract.View> rootViewProvider;

    public YinseSortLisPresenter_Factory(MembersInjector<YinseSortLisPresenter> yinseSortLisPresenterMembersInjector, Provider<YinseSortLisContract.View> rootViewProvider) {
        this.yinseSortLisPresenterMembersInjector = yinseSortLisPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public YinseSortLisPresenter get() {
        // The injector runs after the constructor, so the constructor cannot use the context or
        // repository. Nothing is stored here, so each call yields a distinct presenter.
        return MembersInjectors.injectMembers(yinseSortLisPresenterMembersInjector, (new YinseSortLisPresenter(rootViewProvider.get())));
    }

    public static Factory<YinseSortLisPresenter> create(MembersInjector<YinseSortLisPresenter> yinseSortLisPresenterMembersInjector, Provider<YinseSortLisContract.View> rootViewProvider) {
        return new YinseSortLisPresenter_Factory(yinseSortLisPresenterMembersInjector, rootViewProvider);
    }

}
