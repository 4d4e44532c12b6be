/*
 * Builds a new presenter on every get call: it takes the view from its provider, constructs the
 * presenter with it, then runs the members injector on it before returning it. Nothing is cached,
 * so each call yields a distinct presenter.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.baoxiudetail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BaoXiuDetailPresenter_Factory implements Factory<BaoXiuDetailPresenter> {
    private final MembersInjector<BaoXiuDetailPresenter> baoXiuDetailPresenterMembersInjector;

    private final Provider<BaoXiuDetailContract.View> rootViewProvider;

    public BaoXiuDetailPresenter_Factory(
            MembersInjector<BaoXiuDetailPresenter> baoXiuDetailPresenterMembersInjector,
            Provider<BaoXiuDetailContract.View> rootViewProvider) {
        this.baoXiuDetailPresenterMembersInjector = baoXiuDetailPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public BaoXiuDetailPresenter get() {
        // Construction has to come before member injection because injectMembers needs an existing
        // instance; the injected instance is the one returned.
        return MembersInjectors.injectMembers(
                baoXiuDetailPresenterMembersInjector, new BaoXiuDetailPresenter(rootViewProvider.get()));
    }

    public static Factory<BaoXiuDetailPresenter> create(
            MembersInjector<BaoXiuDetailPresenter> baoXiuDetailPresenterMembersInjector,
            Provider<BaoXiuDetailContract.View> rootViewProvider) {
        return new BaoXiuDetailPresenter_Factory(baoXiuDetailPresenterMembersInjector, rootViewProvider);
    }
}
