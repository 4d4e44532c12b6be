/*
 * Sets the inherited mPresenter field on SheetMusicVideoActivity from a presenter provider. The
 * component's inject() routes here. A null activity is rejected with NullPointerException before
 * any field is touched.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.detail.video;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SheetMusicVideoActivity_MembersInjector implements MembersInjector<SheetMusicVideoActivity> {
    private final Provider<SheetMusicVideoPresenter> mPresenterProvider;

    public SheetMusicVideoActivity_MembersInjector(Provider<SheetMusicVideoPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(SheetMusicVideoActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Hands over the provider itself; the base injector decides when to call get() on it.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }

    public static MembersInjector<SheetMusicVideoActivity> create(Provider<SheetMusicVideoPresenter> mPresenterProvider) {
        return new SheetMusicVideoActivity_MembersInjector(mPresenterProvider);
    }
}
