/*
 * Injects the presenter into NewMsgTipSettingActivity by handing the presenter provider to the
 * base activity's injector, which assigns the field declared in the base class. injectMembers
 * rejects a null activity before doing anything else.
 */
package com.evratix.thinksnsplus.modules.settings.new_msg_tip;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class NewMsgTipSettingActivity_MembersInjector implements MembersInjector<NewMsgTipSettingActivity> {
    private final Provider<NewMsgTipSettingPresenter> mPresenterProvider;

    public NewMsgTipSettingActivity_MembersInjector(Provider<NewMsgTipSettingPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(NewMsgTipSettingActivity instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // The presenter field belongs to the base activity, so its injector performs the
        // assignment for this subclass.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }

    public static MembersInjector<NewMsgTipSettingActivity> create(Provider<NewMsgTipSettingPresenter> mPresenterProvider) {
        return new NewMsgTipSettingActivity_MembersInjector(mPresenterProvider);
    }
}
