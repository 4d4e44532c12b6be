/*
 * Sets MineVideoListFragment's presenter field from a provider, calling get once per injection.
 * The component builds it through create and calls injectMembers, while the static
 * injectMPresenter does the same assignment for a given provider without the null check.
 */
package com.evratix.thinksnsplus.modules.personal_center.videos;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineVideoListFragment_MembersInjector implements MembersInjector<MineVideoListFragment> {
    private final Provider<MineVideoListPresenter> mPresenterProvider;

    public MineVideoListFragment_MembersInjector(Provider<MineVideoListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MineVideoListFragment> create(Provider<MineVideoListPresenter> mPresenterProvider) {
        return new MineVideoListFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MineVideoListFragment instance) {
        // The presenter is the only injectable field here, so this single assignment completes
        // injection.
        if (instance != null) {
            instance.mPresenter = this.mPresenterProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }

    public static void injectMPresenter(MineVideoListFragment instance, Provider<MineVideoListPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
