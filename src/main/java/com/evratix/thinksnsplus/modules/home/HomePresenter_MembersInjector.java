/*
 * Fills a HomePresenter's injected fields from three providers: the Application context and the
 * dynamic repository go through the base presenters' own injectors, and the common repository is
 * assigned directly. Listener setup runs once the context is in place and before either repository
 * is set.
 */
package com.evratix.thinksnsplus.modules.home;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CommonRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;
    private final Provider<CommonRepository> mCommonRepositoryProvider;
    private final Provider<Application> mContextProvider;

    public HomePresenter_MembersInjector(Provider<Application> provider, Provider<BaseDynamicRepository> provider2, Provider<CommonRepository> provider3) {
        this.mContextProvider = provider;
        this.mBaseDynamicRepositoryProvider = provider2;
        this.mCommonRepositoryProvider = provider3;
    }

    public static MembersInjector<HomePresenter> create(Provider<Application> provider, Provider<BaseDynamicRepository> provider2, Provider<CommonRepository> provider3) {
        return new HomePresenter_MembersInjector(provider, provider2, provider3);
    }

    @Override
    public void injectMembers(HomePresenter homePresenter) {
        // A null presenter fails here with a NullPointerException before any provider is read.
        Objects.requireNonNull(homePresenter, "Cannot inject members into a null reference");
        BasePresenter_MembersInjector.injectMContext(homePresenter, this.mContextProvider);
        // Takes no provider, and runs with mContext already set and before either repository is
        // assigned.
        BasePresenter_MembersInjector.injectSetupListeners(homePresenter);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(homePresenter, this.mBaseDynamicRepositoryProvider);
        // The provider is read on each injection, so whether instances are new or shared depends
        // on that provider's scope.
        homePresenter.mCommonRepository = this.mCommonRepositoryProvider.get();
    }

    /**
     * Sets only the common repository and leaves the context, the listeners and the dynamic
     * repository untouched.
     */
    public static void injectMCommonRepository(HomePresenter homePresenter, Provider<CommonRepository> provider) {
        homePresenter.mCommonRepository = provider.get();
    }
}
