/*
 * Members injector that gives a HotSingleActivity its presenter by passing the presenter provider
 * to the BaseActivity injector.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hotsingle;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotSingleActivity_MembersInjector
        implements MembersInjector<HotSingleActivity> {
    private final Provider<HotSinglePresenter> mPresenterProvider;

    public HotSingleActivity_MembersInjector(Provider<HotSinglePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(HotSingleActivity instance) {
        // A null activity is rejected before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }

    /**
     * Wraps the provider; nothing is resolved until injectMembers.
     */
    public static MembersInjector<HotSingleActivity> create(
            Provider<HotSinglePresenter> mPresenterProvider) {
        return new HotSingleActivity_MembersInjector(mPresenterProvider);
    }
}
