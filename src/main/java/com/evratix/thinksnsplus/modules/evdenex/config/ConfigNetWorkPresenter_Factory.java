/*
 * Builds a ConfigNetWorkPresenter on each get(). It pulls the view from rootViewProvider, calls
 * the constructor, then runs the members injector on the new instance. Nothing is cached, so every
 * call returns a new presenter.
 */
package com.evratix.thinksnsplus.modules.evdenex.config;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ConfigNetWorkPresenter_Factory implements Factory<ConfigNetWorkPresenter> {
    private final MembersInjector<ConfigNetWorkPresenter> configNetWorkPresenterMembersInjector;

    private final Provider<ConfigNetWorkContract.View> rootViewProvider;

    public ConfigNetWorkPresenter_Factory(
            MembersInjector<ConfigNetWorkPresenter> configNetWorkPresenterMembersInjector,
            Provider<ConfigNetWorkContract.View> rootViewProvider) {
        this.configNetWorkPresenterMembersInjector = configNetWorkPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public ConfigNetWorkPresenter get() {
        // Constructor injection happens first, so injected fields are set only after the base
        // presenter already holds its view.
        return MembersInjectors.injectMembers(
                configNetWorkPresenterMembersInjector, new ConfigNetWorkPresenter(rootViewProvider.get()));
    }

    public static Factory<ConfigNetWorkPresenter> create(
            MembersInjector<ConfigNetWorkPresenter> configNetWorkPresenterMembersInjector,
            Provider<ConfigNetWorkContract.View> rootViewProvider) {
        return new ConfigNetWorkPresenter_Factory(configNetWorkPresenterMembersInjector, rootViewProvider);
    }
}
