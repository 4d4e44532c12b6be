/*
 * Fills in the injected fields of a TangoEasySingPresenter that its base classes declare, using
 * helpers from BasePresenter_MembersInjector and AppBasePresenter_MembersInjector. It holds
 * providers for the Application and the BaseDynamicRepository and passes them to those helpers on
 * each injectMembers call, which the presenter factory makes right after construction.
 */
package com.evratix.thinksnsplus.modules.tango.make.ease;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class TangoEasySingPresenter_MembersInjector
        implements MembersInjector<TangoEasySingPresenter> {
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public TangoEasySingPresenter_MembersInjector(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    public static MembersInjector<TangoEasySingPresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new TangoEasySingPresenter_MembersInjector(
                mContextProvider, mBaseDynamicRepositoryProvider);
    }

    @Override
    public void injectMembers(TangoEasySingPresenter instance) {
        // Fails fast with NullPointerException on a null instance, before any field is touched.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // Runs the BasePresenter steps before the AppBasePresenter one, and injectSetupListeners
        // takes no provider, only the instance, after mContext has been set.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector
                .injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    }
}
