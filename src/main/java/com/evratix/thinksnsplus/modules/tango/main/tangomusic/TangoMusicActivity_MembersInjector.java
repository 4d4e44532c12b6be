/*
 * Sets the presenter on a TangoMusicActivity by passing the stored presenter provider to the base
 * activity's injector helper. A null activity is rejected with a NullPointerException before
 * anything is injected. create() is a static shortcut to the constructor.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TangoMusicActivity_MembersInjector implements MembersInjector<TangoMusicActivity> {
    private final Provider<TangoMusicPresenter> mPresenterProvider;

    public TangoMusicActivity_MembersInjector(Provider<TangoMusicPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(TangoMusicActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }

    public static MembersInjector<TangoMusicActivity> create(
            Provider<TangoMusicPresenter> mPresenterProvider) {
        return new TangoMusicActivity_MembersInjector(mPresenterProvider);
    }
}
