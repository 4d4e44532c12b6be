/*
 * Fills the fields DeleteAccountPresenter inherits from its base presenters: the Application
 * context and a BaseDynamicRepository, each taken from its own provider, plus a listener-setup
 * call. Presenter_Factory runs injectMembers on each presenter right after construction. The
 * constructor takes the context provider first and the repository provider second, which is the
 * reverse of the order in which the fields are declared.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class DeleteAccountPresenter_MembersInjector implements MembersInjector<DeleteAccountPresenter> {
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    private final Provider<Application> mContextProvider;

    public DeleteAccountPresenter_MembersInjector(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    @Override
    public void injectMembers(DeleteAccountPresenter instance) {
        // A null instance fails immediately with this message, before either provider is queried.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // The context is set first, injectSetupListeners runs second and the repository is set last.
        // Anything injectSetupListeners triggers sees the context but not yet the repository.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    }

    public static MembersInjector<DeleteAccountPresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        // The arguments are passed in the constructor's order: the context provider first, then
        // the repository provider.
        return new DeleteAccountPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
    }
}
