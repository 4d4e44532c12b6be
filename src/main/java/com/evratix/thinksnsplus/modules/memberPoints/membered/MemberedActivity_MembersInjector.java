/*
 * Dagger members injector for MemberedActivity. It holds the presenter provider and forwards the
 * activity to BaseActivity_MembersInjector, which sets the inherited presenter field.
 */
package com.evratix.thinksnsplus.modules.memberPoints.membered;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberedActivity_MembersInjector implements MembersInjector<MemberedActivity> {
    private final Provider<MemberedPresenter> mPresenterProvider;

    @Override
    public void injectMembers(MemberedActivity instance) {
        // A null activity is rejected with a NullPointerException before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The provider itself is passed on, not a presenter, so the base injector decides when
            // get is called.
            BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
        }
    }

    public MemberedActivity_MembersInjector(Provider<MemberedPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MemberedActivity> create(Provider<MemberedPresenter> mPresenterProvider) {
        return new MemberedActivity_MembersInjector(mPresenterProvider);
    }
}
