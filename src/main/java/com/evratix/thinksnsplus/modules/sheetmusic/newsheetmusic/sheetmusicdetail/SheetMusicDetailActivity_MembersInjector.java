/*
 * Sets the presenter field an activity inherits from BaseActivity, taking it from the provider
 * supplied at creation; a null activity is rejected with NullPointerException before anything is
 * set.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.sheetmusicdetail;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SheetMusicDetailActivity_MembersInjector
        implements MembersInjector<SheetMusicDetailActivity> {
    private final Provider<SheetMusicDetailPresenter> mPresenterProvider;

    public SheetMusicDetailActivity_MembersInjector(
            Provider<SheetMusicDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SheetMusicDetailActivity> create(
            Provider<SheetMusicDetailPresenter> mPresenterProvider) {
        return new SheetMusicDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SheetMusicDetailActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider for a presenter; with the detail component's providers this
        // builds a new presenter along with its view lookup and repository.
        com.evratix.common.base.BaseActivity_MembersInjector.injectMPresenter(
                instance, mPresenterProvider);
    }

}
