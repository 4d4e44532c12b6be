/*
 * Creates a new TongYongPresenter on each get(). The view from rootViewProvider goes to the
 * constructor, and then the members injector sets the presenter's remaining fields.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.tongyong;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TongYongPresenter_Factory implements Factory<TongYongPresenter> {
    private final MembersInjector<TongYongPresenter> tongYongPresenterMembersInjector;
    private final Provider<TongYongContract.View> rootViewProvider;

    public TongYongPresenter_Factory(MembersInjector<TongYongPresenter> tongYongPresenterMembersInjector, Provider<TongYongContract.View> rootViewProvider) {
        this.tongYongPresenterMembersInjector = tongYongPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public TongYongPresenter get() {
        // Field injection runs only after the constructor returns, so the context and repository
        // are not yet set inside the constructor. injectMembers returns the same instance it was
        // given.
        return (TongYongPresenter)MembersInjectors.injectMembers(this.tongYongPresenterMembersInjector, new TongYongPresenter((TongYongContract.View)this.rootViewProvider.get()));
    }

    public static Factory<TongYongPresenter> create(MembersInjector<TongYongPresenter> tongYongPresenterMembersInjector, Provider<TongYongContract.View> rootViewProvider) {
        return new TongYongPresenter_Factory(tongYongPresenterMembersInjector, rootViewProvider);
    }
}
