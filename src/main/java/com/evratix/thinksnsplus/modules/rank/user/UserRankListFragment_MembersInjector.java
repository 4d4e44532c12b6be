/*
 * Writes a presenter from a provider into the fragment's public field. It does this either through
 * an instance made by create or through the static injectMUserRankListPresenter.
 */
package com.evratix.thinksnsplus.modules.rank.user;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected presenter field on the fragment. Each injection takes a fresh value from the
 * provider.
 */
public final class UserRankListFragment_MembersInjector implements MembersInjector<UserRankListFragment> {
    private final Provider<UserRankListPresenter> mUserRankListPresenterProvider;

    public UserRankListFragment_MembersInjector(Provider<UserRankListPresenter> mUserRankListPresenterProvider) {
        this.mUserRankListPresenterProvider = mUserRankListPresenterProvider;
    }

    public static MembersInjector<UserRankListFragment> create(Provider<UserRankListPresenter> mUserRankListPresenterProvider) {
        return new UserRankListFragment_MembersInjector(mUserRankListPresenterProvider);
    }

    @Override
    public void injectMembers(UserRankListFragment instance) {
        // A null target is rejected with a NullPointerException before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mUserRankListPresenter = mUserRankListPresenterProvider.get();
    }

    /**
     * Static form of the same assignment; it has no null check, so a null instance fails on the
     * field write.
     */
    public static void injectMUserRankListPresenter(UserRankListFragment instance,
                                                    Provider<UserRankListPresenter> mUserRankListPresenterProvider) {
        instance.mUserRankListPresenter = mUserRankListPresenterProvider.get();
    }
}
