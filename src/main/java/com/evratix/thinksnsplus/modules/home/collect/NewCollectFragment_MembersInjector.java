/*
 * Dagger members injector for NewCollectFragment. It holds a NewCollectPresenter provider and,
 * through injectMembers or the static injectMPresenter, stores a value from that provider in the
 * fragment's public mPresenter field.
 */
package com.evratix.thinksnsplus.modules.home.collect;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCollectFragment_MembersInjector implements MembersInjector<NewCollectFragment> {
    private final Provider<NewCollectPresenter> mPresenterProvider;

    public NewCollectFragment_MembersInjector(Provider<NewCollectPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<NewCollectFragment> create(Provider<NewCollectPresenter> mPresenterProvider) {
        return new NewCollectFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(NewCollectFragment instance) {
        // A null fragment fails at once with a NullPointerException; the static variant skips this
        // check.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectMPresenter(NewCollectFragment instance, Provider<NewCollectPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }

}
