/*
 * Builds KnowmusicPracticeHorizontalPresenter instances for Dagger: each get() takes a view from
 * rootViewProvider, constructs a new presenter with it and runs the members injector on that
 * object before returning it.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.base.horizontal;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class KnowmusicPracticeHorizontalPresenter_Factory implements Factory<KnowmusicPracticeHorizontalPresenter> {
    private final MembersInjector<KnowmusicPracticeHorizontalPresenter> knowmusicPracticeHorizontalPresenterMembersInjector;
    private final Provider<KnowmusicPracticeHorizontalContract.View> rootViewProvider;

    public KnowmusicPracticeHorizontalPresenter_Factory(MembersInjector<KnowmusicPracticeHorizontalPresenter> knowmusicPracticeHorizontalPresenterMembersInjector, Provider<KnowmusicPracticeHorizontalContract.View> rootViewProvider){
        this.knowmusicPracticeHorizontalPresenterMembersInjector = knowmusicPracticeHorizontalPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public KnowmusicPracticeHorizontalPresenter get() {
        // Creates a new presenter on each call. The members injector runs after the constructor,
        // so injected fields are not yet set while the constructor executes.
        return MembersInjectors.injectMembers(knowmusicPracticeHorizontalPresenterMembersInjector, new KnowmusicPracticeHorizontalPresenter(rootViewProvider.get()));
    }

    /**
     * Does the same as calling the constructor with these two arguments.
     */
    public static Factory<KnowmusicPracticeHorizontalPresenter> create(MembersInjector<KnowmusicPracticeHorizontalPresenter> knowmusicPracticeHorizontalPresenterMembersInjector, Provider<KnowmusicPracticeHorizontalContract.View> rootViewProvider){
        return new KnowmusicPracticeHorizontalPresenter_Factory(knowmusicPracticeHorizontalPresenterMembersInjector, rootViewProvider);
    }
}
