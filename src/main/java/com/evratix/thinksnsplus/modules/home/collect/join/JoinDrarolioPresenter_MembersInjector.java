/*
 * Fills JoinDrarolioPresenter's inherited injected members in a fixed order: the Application
 * context, then the setup call, then the BaseDynamicRepository. JoinDrarolioPresenter_Factory
 * calls this right after the constructor, so none of these members are set while the constructor
 * runs.
 */
package com.evratix.thinksnsplus.modules.home.collect.join;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JoinDrarolioPresenter_MembersInjector implements MembersInjector<JoinDrarolioPresenter> {
    private final Provider<Application> mContextProvider;

    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public JoinDrarolioPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    public static MembersInjector<JoinDrarolioPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new JoinDrarolioPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
    }

    @Override
    public void injectMembers(JoinDrarolioPresenter instance) {
        // A null instance is rejected before any provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        // runs the presenter's @Inject method
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        // Runs last, after the setup call above, so that setup step sees the context but not yet
        // this repository.
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    }
}
