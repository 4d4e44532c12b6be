/*
 * Sets the presenter of a MyFriendsListActivity by passing the stored provider to the base
 * activity's injector; the provider itself decides whether the presenter is shared.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MyFriendsListActivity_MembersInjector
        implements MembersInjector<MyFriendsListActivity> {
    private final Provider<MyFriendsListPresenter> mPresenterProvider;

    public MyFriendsListActivity_MembersInjector(
            Provider<MyFriendsListPresenter> provider) {
        this.mPresenterProvider = provider;
    }

    public static MembersInjector<MyFriendsListActivity> create(
            Provider<MyFriendsListPresenter> provider) {
        return new MyFriendsListActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(MyFriendsListActivity myFriendsListActivity) {
        // A null activity fails with NullPointerException before the provider is touched; the only
        // field set here is mPresenter, through BaseActivity_MembersInjector.
        Objects.requireNonNull(myFriendsListActivity, "Cannot inject members into a null reference");
        BaseActivity_MembersInjector.injectMPresenter(myFriendsListActivity, this.mPresenterProvider);
    }
}
