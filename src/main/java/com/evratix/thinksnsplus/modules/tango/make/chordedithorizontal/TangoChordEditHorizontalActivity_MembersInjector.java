/*
 * Sets the presenter of a TangoChordEditHorizontalActivity when the component's inject runs.
 * DaggerTangoChordEditHorizontalComponent builds this injector through create with its presenter
 * provider. injectMembers passes that provider to BaseActivity_MembersInjector, which fills the
 * field the activity inherits.
 */
package com.evratix.thinksnsplus.modules.tango.make.chordedithorizontal;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TangoChordEditHorizontalActivity_MembersInjector
        implements MembersInjector<TangoChordEditHorizontalActivity> {

    /**
     * Stored as a provider, so no presenter is built when this injector is created.
     */
    private final Provider<TangoChordEditHorizontalPresenter> mPresenterProvider;

    public TangoChordEditHorizontalActivity_MembersInjector(Provider<TangoChordEditHorizontalPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TangoChordEditHorizontalActivity> create(
            Provider<TangoChordEditHorizontalPresenter> mPresenterProvider) {
        return new TangoChordEditHorizontalActivity_MembersInjector(mPresenterProvider);
    }

    /**
     * Sets the activity's presenter from the provider, which hands out a new presenter each time.
     * A null activity throws before any field is set.
     */
    @Override
    public void injectMembers(TangoChordEditHorizontalActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
