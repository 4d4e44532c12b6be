/*
 * Sets the presenter on a MIDIMuSicPlayActivity by passing the presenter provider to the base
 * activity's injector helper.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicplay.midiplay;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MIDIMuSicPlayActivity_MembersInjector
        implements MembersInjector<MIDIMuSicPlayActivity> {
    private final Provider<MIDIMuSicPlayPresenter> mPresenterProvider;

    public MIDIMuSicPlayActivity_MembersInjector(
            Provider<MIDIMuSicPlayPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(MIDIMuSicPlayActivity instance) {
        // A null activity is rejected before any presenter can be requested from the provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The helper receives the provider rather than a presenter, so the helper decides when
        // get() is called.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }

    public static MembersInjector<MIDIMuSicPlayActivity> create(
            Provider<MIDIMuSicPlayPresenter> mPresenterProvider) {
        return new MIDIMuSicPlayActivity_MembersInjector(mPresenterProvider);
    }
}
