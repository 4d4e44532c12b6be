/*
 * Sets the fields a NewMsgTipSettingPresenter inherits from its base presenters: the application
 * context, then the setup listener call, then the dynamic repository. This is the same sequence
 * the password-setup presenter's injector uses, without that screen's two extra repositories.
 */
package com.evratix.thinksnsplus.modules.settings.new_msg_tip;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class NewMsgTipSettingPresenter_MembersInjector implements MembersInjector<NewMsgTipSettingPresenter> {
    private final Provider<Application> mContextProvider;

    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public NewMsgTipSettingPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    @Override
    public void injectMembers(NewMsgTipSettingPresenter instance) {
        // A null instance fails here with this message before any provider is asked.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        // The setup call runs after the context is set but before the repository below, so
        // anything it triggers sees the context and not yet the repository.
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    }

    public static MembersInjector<NewMsgTipSettingPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new NewMsgTipSettingPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
    }
}
