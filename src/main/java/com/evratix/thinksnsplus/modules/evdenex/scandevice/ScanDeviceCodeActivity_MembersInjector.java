/*
 * Injects the presenter into a ScanDeviceCodeActivity by delegating to
 * BaseActivity_MembersInjector.injectMPresenter with the provider it was created with. The
 * component passes a memoized provider, so repeated injections share one presenter.
 */
package com.evratix.thinksnsplus.modules.evdenex.scandevice;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanDeviceCodeActivity_MembersInjector
        implements MembersInjector<ScanDeviceCodeActivity> {
    private final Provider<ScanDeviceCodePresenter> mPresenterProvider;

    public ScanDeviceCodeActivity_MembersInjector(Provider<ScanDeviceCodePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ScanDeviceCodeActivity> create(Provider<ScanDeviceCodePresenter> mPresenterProvider) {
        return new ScanDeviceCodeActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ScanDeviceCodeActivity instance) {
        // A null activity is rejected with NullPointerException rather than passed on to the base
        // injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
        }
    }
}
