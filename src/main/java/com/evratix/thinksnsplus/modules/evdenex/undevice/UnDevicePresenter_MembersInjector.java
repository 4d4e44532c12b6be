/*
 * Fills the inherited fields of a presenter that has already been constructed. The application
 * context comes from one provider and the dynamic repository from another, with the
 * setup-listeners hook run between them. The factory calls injectMembers right after the
 * constructor, so none of these fields is set while the constructor runs. A null presenter fails
 * first with a NullPointerException.
 */
package com.evratix.thinksnsplus.modules.evdenex.undevice;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class UnDevicePresenter_MembersInjector implements MembersInjector<UnDevicePresenter> {
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public UnDevicePresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    public static MembersInjector<UnDevicePresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new UnDevicePresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
    }

    @Override
    public void injectMembers(UnDevicePresenter instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        // runs the presenter's injected methods
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        // The repository is set after the listener hook, so that hook runs while this field is
        // still unset.
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    }
}
