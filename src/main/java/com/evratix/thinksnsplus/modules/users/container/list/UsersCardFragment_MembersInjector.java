/*
 * Fills the mUsersCardPresenter field of a UsersCardFragment from the presenter provider given at
 * construction. DaggerUsersCardComponent passes in usersCardPresenterProvider.
 */
package com.evratix.thinksnsplus.modules.users.container.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsersCardFragment_MembersInjector implements MembersInjector<UsersCardFragment> {
    private final Provider<UsersCardPresenter> mUsersCardPresenterProvider;

    public UsersCardFragment_MembersInjector(Provider<UsersCardPresenter> mUsersCardPresenterProvider) {
        this.mUsersCardPresenterProvider = mUsersCardPresenterProvider;
    }

    public static MembersInjector<UsersCardFragment> create(Provider<UsersCardPresenter> mUsersCardPresenterProvider) {
        return new UsersCardFragment_MembersInjector(mUsersCardPresenterProvider);
    }

    @Override
    public void injectMembers(UsersCardFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // get is called once per injection, and with the provider DaggerUsersCardComponent
            // passes in, that builds a new UsersCardPresenter each time. The field is assigned
            // directly, so it must stay visible within this package.
            instance.mUsersCardPresenter = this.mUsersCardPresenterProvider.get();
        }
    }
}
