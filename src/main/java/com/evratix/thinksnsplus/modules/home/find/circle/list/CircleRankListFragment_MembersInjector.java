/*
 * Puts the presenter into the fragment's public mCircleRankListPresenter field, taking the value
 * from the provider given at construction. injectMembers rejects a null fragment with a
 * NullPointerException before it assigns the field. The static helper does the same assignment
 * with no null check. Each call asks the provider again, so whether the fragment gets a shared or
 * a new presenter depends on how that provider is scoped.
 */
package com.evratix.thinksnsplus.modules.home.find.circle.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleRankListFragment_MembersInjector
        implements MembersInjector<CircleRankListFragment> {
    private final Provider<CircleRankListPresenter> mCircleRankListPresenterProvider;

    public CircleRankListFragment_MembersInjector(
            Provider<CircleRankListPresenter> mCircleRankListPresenterProvider) {

        this.mCircleRankListPresenterProvider = mCircleRankListPresenterProvider;
    }

    public static MembersInjector<CircleRankListFragment> create(
            Provider<CircleRankListPresenter> mCircleRankListPresenterProvider) {
        return new CircleRankListFragment_MembersInjector(mCircleRankListPresenterProvider);
    }

    @Override
    public void injectMembers(CircleRankListFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mCircleRankListPresenter = mCircleRankListPresenterProvider.get();
    }

    public static void injectMCircleRankListPresenter(CircleRankListFragment instance,
                                                      Provider<CircleRankListPresenter> mCircleRankListPresenterProvider) {
        instance.mCircleRankListPresenter = mCircleRankListPresenterProvider.get();
    }
}
