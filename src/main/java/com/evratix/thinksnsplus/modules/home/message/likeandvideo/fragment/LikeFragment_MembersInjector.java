/*
 * Fills LikeFragment's injected presenter field from a provider. injectMembers rejects a null
 * fragment, then calls the provider once per injection. In DaggerLikeComponent that provider
 * builds a new LikePresenter each time.
 */
package com.evratix.thinksnsplus.modules.home.message.likeandvideo.fragment;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class LikeFragment_MembersInjector implements MembersInjector<LikeFragment> {
    private final Provider<LikePresenter> mPresenterProvider;

    public LikeFragment_MembersInjector(Provider<LikePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<LikeFragment> create(Provider<LikePresenter> mPresenterProvider) {
        return new LikeFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(LikeFragment instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        instance.mPresenter = mPresenterProvider.get();
    }

    /**
     * Sets the same field as injectMembers but skips the explicit null check on the fragment.
     */
    public static void injectMPresenter(
            LikeFragment instance, Provider<LikePresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
