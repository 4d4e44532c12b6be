/*
 * Sets a fragment's mPresenter field from a presenter provider, and the component calls
 * injectMembers once for each inject.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.detail.vertival;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class KnowmusicDetailFragment_MembersInjector
        implements MembersInjector<KnowmusicDetailFragment> {
	private final Provider<KnowmusicDetailPresenter> mPresenterProvider;

	public KnowmusicDetailFragment_MembersInjector(
            Provider<KnowmusicDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<KnowmusicDetailFragment> create(
            Provider<KnowmusicDetailPresenter> mPresenterProvider) {
        return new KnowmusicDetailFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(KnowmusicDetailFragment instance) {
        // A null fragment fails here, before the provider is asked, so no presenter is built for
        // it.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        instance.mPresenter = mPresenterProvider.get();
    }

    /**
     * Static form of the same assignment for callers that hold only a provider. It makes no null
     * check on the fragment, so a null instance ends in a plain NullPointerException.
     */
    public static void injectMPresenter(KnowmusicDetailFragment instance,
            Provider<KnowmusicDetailPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
