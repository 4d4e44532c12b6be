/*
 * Fills a presenter's inherited fields after construction. It holds providers for the application
 * and the repository. The base presenter injector handles the context and the setup step, and the
 * app presenter injector handles the repository. The presenter factory calls it on every newly
 * built presenter.
 */
package com.evratix.thinksnsplus.modules.tango.mine.tixian;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class TixianJIluPresenter_MembersInjector implements MembersInjector<TixianJIluPresenter> {
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public TixianJIluPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    public static MembersInjector<TixianJIluPresenter> create(Provider<Application> mContextProvider,
                                                              Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new TixianJIluPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
    }

    @Override
    public void injectMembers(TixianJIluPresenter instance) {
        // A null presenter fails here with NullPointerException before any provider is read.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // Order: the context is set first, then injectSetupListeners runs, then the repository. The
        // repository is set only after injectSetupListeners has run.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        // The repository provider is read anew on each call, so each presenter gets whatever that
        // provider returns at that moment.
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    }
}
