/*
 * Fills a presenter's inherited fields after construction, using the application and repository
 * providers it was created with. Each call works on the instance it is given, and one injector can
 * serve any number of presenters.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.baoxiudetail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaoXiuDetailPresenter_MembersInjector
        implements MembersInjector<BaoXiuDetailPresenter> {
    private final Provider<Application> mContextProvider;

    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public BaoXiuDetailPresenter_MembersInjector(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    @Override
    public void injectMembers(BaoXiuDetailPresenter instance) {
        // A null instance is rejected before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Order matters: the context is injected before injectSetupListeners runs, but
        // mBaseDynamicRepository is assigned only after it. Setup therefore sees the context but
        // not the repository.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
                instance, mBaseDynamicRepositoryProvider);
    }

    /**
     * The component passes its application and repository providers here, in the same order the
     * constructor takes them.
     */
    public static MembersInjector<BaoXiuDetailPresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new BaoXiuDetailPresenter_MembersInjector(
                mContextProvider, mBaseDynamicRepositoryProvider);
    }
}
