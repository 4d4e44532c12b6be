/*
 * Builds an EditUserTagPresenter in two steps: the constructor receives the view from its
 * provider, then the members injector fills the remaining fields. Each get() call creates a new
 * presenter, and nothing is cached here. Any sharing of presenters depends on how the surrounding
 * graph wraps this factory.
 */
package com.evratix.thinksnsplus.modules.usertag;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditUserTagPresenter_Factory implements Factory<EditUserTagPresenter> {
    private final MembersInjector<EditUserTagPresenter> editUserTagPresenterMembersInjector;
    private final Provider<EditUserTagContract.View> rootViewProvider;

    public EditUserTagPresenter_Factory(
            MembersInjector<EditUserTagPresenter> editUserTagPresenterMembersInjector,
            Provider<EditUserTagContract.View> rootViewProvider) {
        this.editUserTagPresenterMembersInjector = editUserTagPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public EditUserTagPresenter get() {
        // The presenter must exist before its fields can be filled, so the view is available
        // inside the constructor. The repositories and DAOs are set only afterward and are still
        // null while the constructor runs.
        return MembersInjectors.injectMembers(editUserTagPresenterMembersInjector, new EditUserTagPresenter(rootViewProvider.get()));
    }

    public static Factory<EditUserTagPresenter> create(
            MembersInjector<EditUserTagPresenter> editUserTagPresenterMembersInjector,
            Provider<EditUserTagContract.View> rootViewProvider) {
        return new EditUserTagPresenter_Factory(editUserTagPresenterMembersInjector, rootViewProvider);
    }
}
