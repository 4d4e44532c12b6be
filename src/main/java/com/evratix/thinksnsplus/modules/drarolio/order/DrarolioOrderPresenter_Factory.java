/*
 * Builds DrarolioOrderPresenter objects in two steps: the constructor receives the contract view,
 * then the stored members injector fills the remaining fields.
 */
package com.evratix.thinksnsplus.modules.drarolio.order;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DrarolioOrderPresenter_Factory
        implements Factory<DrarolioOrderPresenter> {
    private final MembersInjector<DrarolioOrderPresenter> drarolioOrderPresenterMembersInjector;

    private final Provider<DrarolioOrderContract.View> rootViewProvider;

    public DrarolioOrderPresenter_Factory(
            MembersInjector<DrarolioOrderPresenter> drarolioOrderPresenterMembersInjector,
            Provider<DrarolioOrderContract.View> rootViewProvider) {
        this.drarolioOrderPresenterMembersInjector = drarolioOrderPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    /**
     * Each get constructs a new presenter and asks rootViewProvider for a fresh view.
     * MembersInjectors.injectMembers runs the injector and returns that same instance, so the
     * constructor runs before any injected field is set. Keeping a single presenter is left to the
     * caller's DoubleCheck wrapper.
     */
    @Override
    public DrarolioOrderPresenter get() {
        return MembersInjectors.injectMembers(
                drarolioOrderPresenterMembersInjector, new DrarolioOrderPresenter(rootViewProvider.get()));
    }

    public static Factory<DrarolioOrderPresenter> create(
            MembersInjector<DrarolioOrderPresenter> drarolioOrderPresenterMembersInjector,
            Provider<DrarolioOrderContract.View> rootViewProvider) {
        return new DrarolioOrderPresenter_Factory(
                drarolioOrderPresenterMembersInjector, rootViewProvider);
    }
}
