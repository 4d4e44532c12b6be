/*
 * Supplies JoinDrarolioPresenter instances for the activity's members injector, each built from
 * the current view provider and then member-injected.
 */
package com.evratix.thinksnsplus.modules.home.collect.join;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates a JoinDrarolioPresenter and then fills its injected fields.
 */
public final class JoinDrarolioPresenter_Factory implements Factory<JoinDrarolioPresenter> {
    private final MembersInjector<JoinDrarolioPresenter> memberInjector;
    private final Provider<JoinDrarolioContract.View> rootViewProvider;

    public JoinDrarolioPresenter_Factory(MembersInjector<JoinDrarolioPresenter> memberInjector, Provider<JoinDrarolioContract.View> rootViewProvider) {
        this.memberInjector = memberInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public JoinDrarolioPresenter get() {
        // The constructor runs first with the view, then memberInjector fills the injected fields,
        // so those fields are unset inside the constructor; injectMembers returns the same
        // instance it was given.
        return MembersInjectors.injectMembers(memberInjector, new JoinDrarolioPresenter(rootViewProvider.get()));
    }

    public static Factory<JoinDrarolioPresenter> create(MembersInjector<JoinDrarolioPresenter> memberInjector, Provider<JoinDrarolioContract.View> rootViewProvider) {
        return new JoinDrarolioPresenter_Factory(memberInjector, rootViewProvider);
    }
}
