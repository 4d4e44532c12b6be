/*
 * Sets the presenter field of a NewActionActivity from the presenter provider; the actual field
 * write is left to BaseActivity_MembersInjector.
 */
package com.evratix.thinksnsplus.modules.home.actionnew;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class NewActionActivity_MembersInjector implements MembersInjector<NewActionActivity> {
    private final Provider<NewActionPresenter> mPresenterProvider;

    public NewActionActivity_MembersInjector(Provider<NewActionPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }


    public static MembersInjector<NewActionActivity> create(
            Provider<NewActionPresenter> mPresenterProvider) {
        return new NewActionActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(NewActionActivity instance) {
        // A null activity is rejected with a NullPointerException before any field is touched.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // The provider itself is passed on rather than a presenter, so when get() is called is up
        // to the base injector.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
