/*
 * Dagger members injector that sets the presenter field of MuSicPlayActivity from a presenter
 * provider.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicplay;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MuSicPlayActivity_MembersInjector implements MembersInjector<MuSicPlayActivity> {
    private final Provider<MuSicPlayPresenter> mPresenterProvider;

    public MuSicPlayActivity_MembersInjector(Provider<MuSicPlayPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(MuSicPlayActivity instance) {
        // A null activity fails here before anything is set, and the presenter is then assigned
        // through the base activity's static injector using the provider.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }

    public static MembersInjector<MuSicPlayActivity> create(
            Provider<MuSicPlayPresenter> mPresenterProvider) {
        return new MuSicPlayActivity_MembersInjector(mPresenterProvider);
    }
}
