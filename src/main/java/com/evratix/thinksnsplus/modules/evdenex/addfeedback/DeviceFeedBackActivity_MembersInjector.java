/*
 * Sets the activity's presenter by passing the provider it was created with to
 * BaseActivity_MembersInjector.
 */
package com.evratix.thinksnsplus.modules.evdenex.addfeedback;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceFeedBackActivity_MembersInjector
        implements MembersInjector<DeviceFeedBackActivity> {
    private final Provider<DeviceFeedBackPresenter> mPresenterProvider;

    public DeviceFeedBackActivity_MembersInjector(Provider<DeviceFeedBackPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<DeviceFeedBackActivity> create(
            Provider<DeviceFeedBackPresenter> mPresenterProvider) {
        return new DeviceFeedBackActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(DeviceFeedBackActivity instance) {
        // A null activity is rejected before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The provider itself is passed on, not a presenter already taken from it.
            BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
        }
    }
}
