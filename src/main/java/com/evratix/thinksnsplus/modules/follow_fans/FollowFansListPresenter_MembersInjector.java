/*
 * Fills the injected fields of an existing FollowFansListPresenter from four providers: the
 * application context, the dynamic repository and two GreenDao stores. injectMembers first calls
 * the base-presenter and app-base-presenter injectors and then assigns the two DAO fields
 * directly, so superclass state is set before subclass fields. Each call pulls values from the
 * providers again.
 */
package com.evratix.thinksnsplus.modules.follow_fans;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.FlushMessageBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FollowFansBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowFansListPresenter_MembersInjector implements MembersInjector<FollowFansListPresenter> {
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;
    private final Provider<FollowFansBeanGreenDaoImpl> mFollowFansBeanGreenDaoProvider;
    private final Provider<FlushMessageBeanGreenDaoImpl> mFlushMessageBeanGreenDaoProvider;

    public FollowFansListPresenter_MembersInjector(Provider<Application> mContextProvider,
                                                   Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
                                                   Provider<FollowFansBeanGreenDaoImpl> mFollowFansBeanGreenDaoProvider,
                                                   Provider<FlushMessageBeanGreenDaoImpl> mFlushMessageBeanGreenDaoProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        this.mFollowFansBeanGreenDaoProvider = mFollowFansBeanGreenDaoProvider;
        this.mFlushMessageBeanGreenDaoProvider = mFlushMessageBeanGreenDaoProvider;
    }

    public static MembersInjector<FollowFansListPresenter> create(Provider<Application> mContextProvider,
                                                                  Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
                                                                  Provider<FollowFansBeanGreenDaoImpl> mFollowFansBeanGreenDaoProvider,
                                                                  Provider<FlushMessageBeanGreenDaoImpl> mFlushMessageBeanGreenDaoProvider) {
        return new FollowFansListPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider,
                mFollowFansBeanGreenDaoProvider, mFlushMessageBeanGreenDaoProvider);
    }

    @Override
    public void injectMembers(FollowFansListPresenter instance) {
        // A null instance is rejected before any provider is queried or any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        // This step takes no provider. It runs after the context is injected and before the
        // repository is injected.
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
        // These two fields are assigned directly, so they must stay accessible from this package
        // in FollowFansListPresenter for this class to compile.
        instance.mFollowFansBeanGreenDao = mFollowFansBeanGreenDaoProvider.get();
        instance.mFlushMessageBeanGreenDao = mFlushMessageBeanGreenDaoProvider.get();
    }
}
