/*
 * Sets the presenter of a MusicAuthorsDetailActivity from the presenter provider through
 * BaseActivity_MembersInjector, after rejecting a null activity with a NullPointerException.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicauthordetail;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MusicAuthorsDetailActivity_MembersInjector implements MembersInjector<MusicAuthorsDetailActivity> {
    private final Provider<MusicAuthorsDetailPresenter> mPresenterProvider;

    public MusicAuthorsDetailActivity_MembersInjector(Provider<MusicAuthorsDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(MusicAuthorsDetailActivity instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }

    /**
     * Creating the injector only stores the provider; nothing is asked of it before injectMembers
     * runs.
     */
    public static MembersInjector<MusicAuthorsDetailActivity> create(Provider<MusicAuthorsDetailPresenter> mPresenterProvider) {
        return new MusicAuthorsDetailActivity_MembersInjector(mPresenterProvider);
    }
}
