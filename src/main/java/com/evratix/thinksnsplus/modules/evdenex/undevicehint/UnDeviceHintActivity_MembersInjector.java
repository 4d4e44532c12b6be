/*
 * Gives the activity its presenter. injectMembers rejects a null activity, then passes the
 * provider to the base activity injector, which sets the presenter field from it. In the hint
 * component this provider is the presenter factory, so each injection builds a new presenter with
 * its own view and repository.
 */
package com.evratix.thinksnsplus.modules.evdenex.undevicehint;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class UnDeviceHintActivity_MembersInjector implements MembersInjector<UnDeviceHintActivity> {
    private final Provider<UnDeviceHintPresenter> mPresenterProvider;

    public UnDeviceHintActivity_MembersInjector(Provider<UnDeviceHintPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<UnDeviceHintActivity> create(Provider<UnDeviceHintPresenter> mPresenterProvider) {
        return new UnDeviceHintActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(UnDeviceHintActivity instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
