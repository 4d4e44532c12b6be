/*
 * Builds a new HeadBigImagePresenter on each get: it takes a view from rootViewProvider, passes it
 * to the constructor, then runs the members injector on the new object so the context, base
 * repository and upload repository fields are filled before the presenter is returned. The
 * constructor has to run first because field injection needs an existing instance; create only
 * bundles the two dependencies into a new factory.
 */
package com.evratix.thinksnsplus.modules.evdenex.bigImage;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HeadBigImagePresenter_Factory implements Factory<HeadBigImagePresenter> {
    private final MembersInjector<HeadBigImagePresenter> headBigImagePresenterMembersInjector;

    private final Provider<HeadBigImageContract.View> rootViewProvider;

    public HeadBigImagePresenter_Factory(
            MembersInjector<HeadBigImagePresenter> headBigImagePresenterMembersInjector,
            Provider<HeadBigImageContract.View> rootViewProvider) {
        this.headBigImagePresenterMembersInjector = headBigImagePresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public HeadBigImagePresenter get() {
        return MembersInjectors.injectMembers(
                headBigImagePresenterMembersInjector, new HeadBigImagePresenter(rootViewProvider.get()));
    }

    public static Factory<HeadBigImagePresenter> create(
            MembersInjector<HeadBigImagePresenter> headBigImagePresenterMembersInjector,
            Provider<HeadBigImageContract.View> rootViewProvider) {
        return new HeadBigImagePresenter_Factory(headBigImagePresenterMembersInjector, rootViewProvider);
    }

}
