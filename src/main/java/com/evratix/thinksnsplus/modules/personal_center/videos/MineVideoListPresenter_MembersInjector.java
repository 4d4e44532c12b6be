/*
 * Fills the presenter's inherited fields after construction by delegating to the base presenter
 * injectors. It uses one provider for the application context and the other for the dynamic
 * repository. A null instance is rejected with a NullPointerException before any injection, and
 * create builds an injector from the two providers.
 */
package com.evratix.thinksnsplus.modules.personal_center.videos;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MineVideoListPresenter_MembersInjector
        implements MembersInjector<MineVideoListPresenter> {
    private final Provider<Application> mContextProvider;

    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;


    public MineVideoListPresenter_MembersInjector(Provider<Application> mContextProvider,
                                                  Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    @Override
    public void injectMembers(MineVideoListPresenter instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");

        // The order is fixed: context first, then the base presenter's listener setup, then the
        // repository, so listener setup runs after the context has been set but before the
        // repository has.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    }

    public static MembersInjector<MineVideoListPresenter> create(Provider<Application> mContextProvider,
                                                                 Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new MineVideoListPresenter_MembersInjector(mContextProvider,
                mBaseDynamicRepositoryProvider);
    }
}
