/*
 * Fills the presenter's inherited fields after construction: the Application as mContext, the base
 * presenter's setup-listeners step, and the BaseDynamicRepository. DaggerDeleteFinallyComponent
 * builds it from providers bound to AppComponent, and DeleteFinallyPresenter_Factory runs it on
 * each new presenter.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.deletefinally;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class DeleteFinallyPresenter_MembersInjector implements MembersInjector<DeleteFinallyPresenter> {
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    private final Provider<Application> mContextProvider;

    public DeleteFinallyPresenter_MembersInjector(Provider<Application> mContextProvider,
                                                  Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        // The providers are only stored here and are not queried until injectMembers, so
        // AppComponent is read at presenter creation.
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    public static MembersInjector<DeleteFinallyPresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new DeleteFinallyPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
    }

    @Override
    public void injectMembers(DeleteFinallyPresenter instance) {
        // A null presenter throws here before any field is set.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // Order: the context is set first, then injectSetupListeners runs on the base presenter, then the
        // repository. injectSetupListeners therefore runs before the repository is set.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    }
}
