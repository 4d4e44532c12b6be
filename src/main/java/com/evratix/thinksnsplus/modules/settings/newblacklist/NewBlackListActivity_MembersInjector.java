/*
 * Fills the presenter of a NewBlackListActivity. injectMembers rejects a null activity and then
 * hands the presenter provider, passed in through create by DaggerNewBlackListComponent, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.evratix.thinksnsplus.modules.settings.newblacklist;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class NewBlackListActivity_MembersInjector implements MembersInjector<NewBlackListActivity> {
    private final Provider<NewBlackListPresenter> mPresenterProvider;

    public NewBlackListActivity_MembersInjector(Provider<NewBlackListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<NewBlackListActivity> create(
            Provider<NewBlackListPresenter> mPresenterProvider) {
        return new NewBlackListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(NewBlackListActivity instance) {
        // A null activity fails here with a NullPointerException carrying this message, before any
        // field is touched.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
