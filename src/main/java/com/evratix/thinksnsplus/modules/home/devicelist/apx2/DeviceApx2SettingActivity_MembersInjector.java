/*
 * Sets a settings activity's presenter: injectMembers rejects a null activity, then passes the
 * activity and the presenter provider to BaseActivity_MembersInjector.injectMPresenter. The
 * component creates it through create with its presenter provider.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class DeviceApx2SettingActivity_MembersInjector implements MembersInjector<DeviceApx2SettingActivity> {
    private final Provider<DeviceApx2SettingPresenter> mPresenterProvider;
    public DeviceApx2SettingActivity_MembersInjector(Provider<DeviceApx2SettingPresenter> mPresenterProvider){
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<DeviceApx2SettingActivity> create(Provider<DeviceApx2SettingPresenter> mPresenterProvider){
        return new DeviceApx2SettingActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(DeviceApx2SettingActivity instance){
        // Fails before any field is touched, so a null activity never reaches the base injector.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
    }
}
