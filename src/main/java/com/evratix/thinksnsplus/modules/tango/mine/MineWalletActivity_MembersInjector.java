/*
 * Gives a MineWalletActivity its presenter by passing the presenter provider to the base activity
 * injector, which sets the activity's mPresenter.
 */
package com.evratix.thinksnsplus.modules.tango.mine;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineWalletActivity_MembersInjector implements MembersInjector<MineWalletActivity> {
    private final Provider<MineWalletPresenter> mPresenterProvider;

    public MineWalletActivity_MembersInjector(Provider<MineWalletPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(MineWalletActivity instance) {
        // A null activity fails here with a clear message, instead of failing deeper in the base
        // injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }

    /**
     * Returns a new injector on each call; the component creates one in initialize and reuses it
     * for every inject.
     */
    public static MembersInjector<MineWalletActivity> create(Provider<MineWalletPresenter> mPresenterProvider) {
        return new MineWalletActivity_MembersInjector(mPresenterProvider);
    }
}
