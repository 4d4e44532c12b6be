/*
 * Puts a DW02 presenter into the activity's inherited presenter field, taking it from the provider
 * the component wired in.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.dw02;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceDW02Activity_MembersInjector implements MembersInjector<DeviceDW02Activity> {
    private final Provider<DeviceDW02Presenter> mPresenterProvider;

    public DeviceDW02Activity_MembersInjector(Provider<DeviceDW02Presenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(DeviceDW02Activity instance) {
        // A null activity fails here, before the provider is asked for a presenter.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider's get is called once per injection.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
    }

    public static MembersInjector<DeviceDW02Activity> create(Provider<DeviceDW02Presenter> mPresenterProvider) {
        return new DeviceDW02Activity_MembersInjector(mPresenterProvider);
    }
}
