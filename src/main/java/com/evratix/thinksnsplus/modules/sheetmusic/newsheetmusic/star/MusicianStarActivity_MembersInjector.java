/*
 * Sets the presenter on a MusicianStarActivity. A null activity is rejected, and then the
 * base-activity injector is handed the stored presenter provider.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.star;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MusicianStarActivity_MembersInjector implements MembersInjector<MusicianStarActivity> {
    private final Provider<MusicianStarPresenter> mPresenterProvider;

    @Override
    public void injectMembers(MusicianStarActivity instance) {
        // This null check runs first, so a null instance never reaches
        // BaseActivity_MembersInjector.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }

    public MusicianStarActivity_MembersInjector(Provider<MusicianStarPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MusicianStarActivity> create(Provider<MusicianStarPresenter> mPresenterProvider) {
        return new MusicianStarActivity_MembersInjector(mPresenterProvider);
    }
}
