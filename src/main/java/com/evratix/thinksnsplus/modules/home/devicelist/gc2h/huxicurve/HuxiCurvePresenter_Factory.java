/*
 * Creates HuxiCurvePresenter instances for DaggerHuxiCurveComponent. get asks the view provider
 * for the View, constructs a new presenter with it, and then runs the members injector on that
 * presenter before returning it. As a result, the Application and repository fields are filled on
 * every instance. No instance is cached, so each call yields a separate presenter.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.huxicurve;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HuxiCurvePresenter_Factory implements Factory<HuxiCurvePresenter> {
    private final MembersInjector<HuxiCurvePresenter> huxiCurvePresenterMembersInjector;

    private final Provider<HuxiCurveContract.View> rootViewProvider;

    public HuxiCurvePresenter_Factory(
            MembersInjector<HuxiCurvePresenter> huxiCurvePresenterMembersInjector,
            Provider<HuxiCurveContract.View> rootViewProvider) {

        this.huxiCurvePresenterMembersInjector = huxiCurvePresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public HuxiCurvePresenter get() {
        // The view provider is resolved before construction, and member injection runs on the
        // finished object, so injected fields are not yet set while the constructor runs.
        return MembersInjectors.injectMembers(
                huxiCurvePresenterMembersInjector,
                new HuxiCurvePresenter(
                        rootViewProvider.get()
                ));
    }

    public static Factory<HuxiCurvePresenter> create(
            MembersInjector<HuxiCurvePresenter> huxiCurvePresenterMembersInjector,
            Provider<HuxiCurveContract.View> rootViewProvider) {

        return new HuxiCurvePresenter_Factory(huxiCurvePresenterMembersInjector, rootViewProvider);
    }
}
