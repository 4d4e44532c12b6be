/*
 * Gives an EditUserTagActivity its presenter by passing the stored provider to
 * BaseActivity_MembersInjector.injectMPresenter. DaggerEditUserTagComponent supplies
 * editUserTagPresenterProvider as that provider.
 */
package com.evratix.thinksnsplus.modules.usertag;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditUserTagActivity_MembersInjector implements MembersInjector<EditUserTagActivity> {
    private final Provider<EditUserTagPresenter> mPresenterProvider;

    public EditUserTagActivity_MembersInjector(Provider<EditUserTagPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<EditUserTagActivity> create(Provider<EditUserTagPresenter> mPresenterProvider) {
        return new EditUserTagActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(EditUserTagActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The provider itself is handed over rather than a presenter, so when get is called
            // and where the result is stored are up to injectMPresenter.
            BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
        }
    }
}
