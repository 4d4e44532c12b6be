/*
 * Completes a constructed MakeImagePresenter: it injects the application context, runs the base
 * presenter's listener setup, and then sets the BaseDynamicRepository from its provider. Each call
 * pulls from the providers again, so whether objects are shared depends on the providers handed to
 * create.
 */
package com.evratix.thinksnsplus.modules.zmakeimage;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MakeImagePresenter_MembersInjector
        implements MembersInjector<MakeImagePresenter> {
    private final Provider<Application> mContextProvider;

    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public MakeImagePresenter_MembersInjector(
            Provider<Application> contextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {

        this.mContextProvider = contextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    @Override
    public void injectMembers(MakeImagePresenter instance) {
        // A null presenter fails here with the given message before any provider is asked for a
        // value.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        // Listener setup runs after the context is injected and before the repository, so at this
        // point the repository field has not been set by this injector.
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
                instance, mBaseDynamicRepositoryProvider);
    }

    public static MembersInjector<MakeImagePresenter> create(
            Provider<Application> contextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new MakeImagePresenter_MembersInjector(
                contextProvider, mBaseDynamicRepositoryProvider);
    }
}
