/*
 * Sets the presenter on a YinseSortListActivity through the base activity injector, drawing it
 * from the provider given to create.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.yinsesort;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YinseSortListActivity_MembersInjector implements MembersInjector<YinseSortListActivity> {
    private final Provider<YinseSortLisPresenter> mPresenterProvider;

    public YinseSortListActivity_MembersInjector(Provider<YinseSortLisPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(YinseSortListActivity instance) {
        // A null activity throws NullPointerException before the provider is asked for a
        // presenter.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }

    public static MembersInjector<YinseSortListActivity> create(Provider<YinseSortLisPresenter> mPresenterProvider) {
        return new YinseSortListActivity_MembersInjector(mPresenterProvider);
    }

}
