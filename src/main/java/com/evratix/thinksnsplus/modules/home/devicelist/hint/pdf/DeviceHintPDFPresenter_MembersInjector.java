/*
 * Fills the fields that DeviceHintPDFPresenter inherits from its base presenters once construction
 * is done. It stores an Application provider and a BaseDynamicRepository provider and passes them
 * to the base injectors in a fixed order: context, then the setup-listeners step, then the
 * repository.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.hint.pdf;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceHintPDFPresenter_MembersInjector implements MembersInjector<DeviceHintPDFPresenter> {
    /**
     * Handed on whole to the base injector, so no repository is obtained when this injector is
     * created.
     */
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    private final Provider<Application> mContextProvider;

    /**
     * Takes the context provider first; create and the component pass their arguments in this same
     * order.
     */
    public DeviceHintPDFPresenter_MembersInjector(Provider<Application> mContextProvider,
                                                  Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    public static MembersInjector<DeviceHintPDFPresenter> create(Provider<Application> mContextProvider,
                                                                 Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new DeviceHintPDFPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
    }

    @Override
    public void injectMembers(DeviceHintPDFPresenter instance) {
        // Rejects a null presenter before any base injector is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BasePresenter_MembersInjector.injectMContext(instance, this.mContextProvider);
            // Runs between the context and repository injections, so the context is already set
            // here but the repository is not.
            BasePresenter_MembersInjector.injectSetupListeners(instance);
            AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, this.mBaseDynamicRepositoryProvider);
        }
    }
}
