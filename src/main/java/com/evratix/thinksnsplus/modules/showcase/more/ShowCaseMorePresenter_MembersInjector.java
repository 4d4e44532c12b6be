/*
 * Fills a presenter's inherited fields after construction: the application context and the dynamic
 * repository, each drawn through its provider, with a setup step between them.
 */
package com.evratix.thinksnsplus.modules.showcase.more;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ShowCaseMorePresenter_MembersInjector
        implements MembersInjector<ShowCaseMorePresenter> {
    /**
     * Application provider, written into the presenter's context field.
     */
    private final Provider<Application>          mContextProvider;
    /**
     * Repository provider, written into the field defined by the app base presenter.
     */
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    /**
     * Providers are stored, not resolved, so each injectMembers call hands them on again rather
     * than reusing one earlier result.
     */
    public ShowCaseMorePresenter_MembersInjector(Provider<Application> mContextProvider,
                                                 Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    public static MembersInjector<ShowCaseMorePresenter> create(Provider<Application> mContextProvider,
                                                                Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new ShowCaseMorePresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
    }

    @Override
    public void injectMembers(ShowCaseMorePresenter instance) {
        // A null presenter fails fast with a NullPointerException before any field is written.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // Order is context, then injectSetupListeners, then repository. Anything injectSetupListeners triggers
        // sees the context but not yet the repository.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    }
}
