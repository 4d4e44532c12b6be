/*
 * Creates VipPresenter instances. get() builds one around the view from rootViewProvider and runs
 * the members injector on it before returning it.
 */
package com.evratix.thinksnsplus.modules.home.mine.vip;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VipPresenter_Factory implements Factory<VipPresenter> {
    private final MembersInjector<VipPresenter> vipPresenterMembersInjector;

    private final Provider<VipContract.View> rootViewProvider;

    public VipPresenter_Factory(
            MembersInjector<VipPresenter> vipPresenterMembersInjector,
            Provider<VipContract.View> rootViewProvider) {
        this.vipPresenterMembersInjector = vipPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    /**
     * Every call builds a new presenter; inside DaggerVipComponent the DoubleCheck wrapper limits
     * this to one call. The view is resolved before the constructor runs, so a null view fails
     * inside the view provider first.
     */
    @Override
    public VipPresenter get() {
        return MembersInjectors.injectMembers(
                vipPresenterMembersInjector, new VipPresenter(rootViewProvider.get()));
    }

    public static Factory<VipPresenter> create(
            MembersInjector<VipPresenter> vipPresenterMembersInjector,
            Provider<VipContract.View> rootViewProvider) {
        return new VipPresenter_Factory(vipPresenterMembersInjector, rootViewProvider);
    }
}
