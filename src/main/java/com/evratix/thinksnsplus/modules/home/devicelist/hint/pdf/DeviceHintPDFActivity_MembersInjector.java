/*
 * Sets the presenter field of a DeviceHintPDFActivity by passing the stored presenter provider to
 * the base-activity injector. A null activity is rejected with a NullPointerException before any
 * injection happens.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.hint.pdf;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceHintPDFActivity_MembersInjector implements MembersInjector<DeviceHintPDFActivity> {
    /**
     * Stored as a provider, so creating this injector builds no presenter.
     */
    private final Provider<DeviceHintPDFPresenter> mPresenterProvider;

    public DeviceHintPDFActivity_MembersInjector(Provider<DeviceHintPDFPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<DeviceHintPDFActivity> create(Provider<DeviceHintPDFPresenter> mPresenterProvider) {
        return new DeviceHintPDFActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(DeviceHintPDFActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
        }
    }
}
