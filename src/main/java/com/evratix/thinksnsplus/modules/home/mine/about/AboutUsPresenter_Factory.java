/*
 * A Dagger factory that builds a new AboutUsPresenter on each get(). It takes the contract view
 * from its provider, passes that view to the constructor, and then runs the members injector to
 * fill the injected fields.
 */
package com.evratix.thinksnsplus.modules.home.mine.about;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AboutUsPresenter_Factory implements Factory<AboutUsPresenter> {
    private final MembersInjector<AboutUsPresenter> aboutUsPresenterMembersInjector;

    private final Provider<AboutUsContract.View> rootViewProvider;

    public AboutUsPresenter_Factory(
            MembersInjector<AboutUsPresenter> aboutUsPresenterMembersInjector,
            Provider<AboutUsContract.View> rootViewProvider) {
        this.aboutUsPresenterMembersInjector = aboutUsPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public AboutUsPresenter get() {
        // Construction comes first and field injection second, so the presenter constructor cannot
        // rely on injected fields. Each call yields a separate presenter with its own injected
        // values.
        return MembersInjectors.injectMembers(
                aboutUsPresenterMembersInjector, new AboutUsPresenter(rootViewProvider.get()));
    }

    public static Factory<AboutUsPresenter> create(
            MembersInjector<AboutUsPresenter> aboutUsPresenterMembersInjector,
            Provider<AboutUsContract.View> rootViewProvider) {
        return new AboutUsPresenter_Factory(aboutUsPresenterMembersInjector, rootViewProvider);
    }
}
