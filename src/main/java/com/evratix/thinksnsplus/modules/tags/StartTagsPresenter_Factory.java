/*
 * Builds a StartTagsPresenter for Dagger. It constructs the presenter with the view from the
 * provider, then fills the presenter's injected fields through the members injector.
 */
package com.evratix.thinksnsplus.modules.tags;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StartTagsPresenter_Factory implements Factory<StartTagsPresenter> {
    private final MembersInjector<StartTagsPresenter> startTagsPresenterMembersInjector;
    private final Provider<StartTagsContract.View> rootViewProvider;

    public StartTagsPresenter_Factory(
            MembersInjector<StartTagsPresenter> startTagsPresenterMembersInjector, Provider<StartTagsContract.View> rootViewProvider) {
        this.startTagsPresenterMembersInjector = startTagsPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public StartTagsPresenter get() {
        // Field injection runs after construction, so mUserInfoRepository is still unset inside
        // the constructor and is set only once this call returns.
        return MembersInjectors.injectMembers(startTagsPresenterMembersInjector, new StartTagsPresenter(rootViewProvider.get()));
    }

    public static Factory<StartTagsPresenter> create(
            MembersInjector<StartTagsPresenter> startTagsPresenterMembersInjector, Provider<StartTagsContract.View> rootViewProvider) {
        return new StartTagsPresenter_Factory(startTagsPresenterMembersInjector, rootViewProvider);
    }
}
