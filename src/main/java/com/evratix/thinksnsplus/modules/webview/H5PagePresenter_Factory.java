/*
 * Builds H5PagePresenter objects in two steps: constructor injection with the view from
 * rootViewProvider, then field injection through the members injector. Each get call creates a new
 * presenter.
 */
package com.evratix.thinksnsplus.modules.webview;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class H5PagePresenter_Factory implements Factory<H5PagePresenter> {
    private final MembersInjector<H5PagePresenter> h5PagePresenterMembersInjector;
    private final Provider<H5PageContract.View> rootViewProvider;

    public H5PagePresenter_Factory(
            MembersInjector<H5PagePresenter> h5PagePresenterMembersInjector,
            Provider<H5PageContract.View> rootViewProvider) {
        this.h5PagePresenterMembersInjector = h5PagePresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public H5PagePresenter get() {
        // The presenter is constructed first and then handed to the members injector, so the
        // context and repository fields are set only after the constructor has run; injectMembers
        // returns that same instance.
        return MembersInjectors.injectMembers(
                h5PagePresenterMembersInjector, new H5PagePresenter(rootViewProvider.get()));
    }

    public static Factory<H5PagePresenter> create(
            MembersInjector<H5PagePresenter> h5PagePresenterMembersInjector,
            Provider<H5PageContract.View> rootViewProvider) {
        return new H5PagePresenter_Factory(h5PagePresenterMembersInjector, rootViewProvider);
    }
}
