/*
 * Injects the presenter field into the practice song list activity by handing the presenter
 * provider to the base activity's injector.
 */
package com.evratix.thinksnsplus.modules.tool.practice_song.base;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class PracticeSongListActivity_MembersInjector implements MembersInjector<PracticeSongListActivity> {
    private final Provider<PracticeSongListPresenter> mPresenterProvider;

    public PracticeSongListActivity_MembersInjector(Provider<PracticeSongListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PracticeSongListActivity> create(Provider<PracticeSongListPresenter> mPresenterProvider) {
        return new PracticeSongListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PracticeSongListActivity instance) {
        // Rejects a null activity with NullPointerException before any field is touched; the
        // provider, not a presenter instance, is passed on to the base injector.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
