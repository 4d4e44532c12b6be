/*
 * Sets the presenter on a QuPuEditActivity by passing the presenter provider to the base
 * activity's static injector. DaggerQuPuEditComponent creates this injector and calls
 * injectMembers from inject.
 */
package com.evratix.thinksnsplus.modules.evdenex.qupuedit;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class QuPuEditActivity_MembersInjector implements MembersInjector<QuPuEditActivity> {
    private final Provider<QuPuEditPresenter> mPresenterProvider;

    public QuPuEditActivity_MembersInjector(Provider<QuPuEditPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<QuPuEditActivity> create(Provider<QuPuEditPresenter> mPresenterProvider) {
        return new QuPuEditActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(QuPuEditActivity instance) {
        // A null activity fails here with a NullPointerException rather than inside the base
        // injector.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // Passes the provider itself, not a presenter instance, to the base injector.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
