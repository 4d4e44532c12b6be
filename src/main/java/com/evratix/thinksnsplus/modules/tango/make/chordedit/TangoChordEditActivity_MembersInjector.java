/*
 * Injects a TangoChordEditActivity's presenter by passing the activity and the presenter provider
 * to the base activity injector, which sets the mPresenter field.
 */
package com.evratix.thinksnsplus.modules.tango.make.chordedit;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TangoChordEditActivity_MembersInjector
        implements MembersInjector<TangoChordEditActivity> {

    private final Provider<TangoChordEditPresenter> mPresenterProvider;

    public TangoChordEditActivity_MembersInjector(Provider<TangoChordEditPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TangoChordEditActivity> create(
            Provider<TangoChordEditPresenter> mPresenterProvider) {
        return new TangoChordEditActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TangoChordEditActivity instance) {
        // A null activity throws NullPointerException before the base injector is reached.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
