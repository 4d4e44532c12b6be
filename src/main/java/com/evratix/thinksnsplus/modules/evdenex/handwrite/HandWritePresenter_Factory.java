/*
 * Builds HandWritePresenter in two steps: the constructor receives the view from rootViewProvider,
 * then the members injector sets the remaining fields.
 */
package com.evratix.thinksnsplus.modules.evdenex.handwrite;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HandWritePresenter_Factory implements Factory<HandWritePresenter> {
    private final MembersInjector<HandWritePresenter> handWritePresenterMembersInjector;
    private final Provider<HandWriteContract.View> rootViewProvider;

    public HandWritePresenter_Factory(
            MembersInjector<HandWritePresenter> handWritePresenterMembersInjector,
            Provider<HandWriteContract.View> rootViewProvider) {
        this.handWritePresenterMembersInjector = handWritePresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    public static Factory<HandWritePresenter> create(MembersInjector<HandWritePresenter> handWritePresenterMembersInjector,
                                                       Provider<HandWriteContract.View> rootViewProvider) {
        return new HandWritePresenter_Factory(handWritePresenterMembersInjector, rootViewProvider);
    }

    @Override
    public HandWritePresenter get() {
        // A new presenter is made on every get. The constructor runs first, and injectMembers
        // returns the same instance after filling it, so callers never see a presenter without its
        // injected fields.
        return MembersInjectors.injectMembers(
                handWritePresenterMembersInjector,
                new HandWritePresenter(rootViewProvider.get()));
    }
}
