/*
 * Builds UsersCardPresenter instances in two steps. The presenter is first constructed with the
 * view from rootViewProvider, then the members injector sets its inherited fields.
 */
package com.evratix.thinksnsplus.modules.users.container.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UsersCardPresenter_Factory implements Factory<UsersCardPresenter> {
    private final MembersInjector<UsersCardPresenter> usersCardPresenterMembersInjector;
    private final Provider<UsersCardrContract.View> rootViewProvider;

    public UsersCardPresenter_Factory(MembersInjector<UsersCardPresenter> usersCardPresenterMembersInjector,
                                      Provider<UsersCardrContract.View> rootViewProvider) {
        this.usersCardPresenterMembersInjector = usersCardPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public UsersCardPresenter get() {
        // Construction comes before injection, so the presenter constructor sees only the view;
        // mContext and the base dynamic repository are still unset at that point.
        // MembersInjectors.injectMembers injects the new instance and returns it.
        return MembersInjectors.injectMembers(usersCardPresenterMembersInjector, new UsersCardPresenter(rootViewProvider.get()));
    }

    public static Factory<UsersCardPresenter> create(MembersInjector<UsersCardPresenter> usersCardPresenterMembersInjector,
                                                     Provider<UsersCardrContract.View> rootViewProvider) {
        return new UsersCardPresenter_Factory(usersCardPresenterMembersInjector, rootViewProvider);
    }
}
