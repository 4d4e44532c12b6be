/*
 * Fills the dependency fields of an already constructed DrarolioOrderPresenter. The Application
 * context and setup listeners go through BasePresenter_MembersInjector, the dynamic repository
 * goes through AppBasePresenter_MembersInjector, and drarolioRepository is assigned directly. The
 * three providers are fixed at construction and used on every injectMembers call.
 */
package com.evratix.thinksnsplus.modules.drarolio.order;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class DrarolioOrderPresenter_MembersInjector
        implements MembersInjector<DrarolioOrderPresenter> {
    private final Provider<Application> mContextProvider;

    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    private final Provider<DrarolioRepository> drarolioRepositoryProvider;

    /**
     * Stores the providers as given, with no null checks, so they are first exercised when
     * injectMembers runs.
     */
    public DrarolioOrderPresenter_MembersInjector(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<DrarolioRepository> drarolioRepositoryProvider) {

        this.mContextProvider = mContextProvider;

        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;

        this.drarolioRepositoryProvider = drarolioRepositoryProvider;

    }

    public static MembersInjector<DrarolioOrderPresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<DrarolioRepository> drarolioRepositoryProvider) {
        return new DrarolioOrderPresenter_MembersInjector(
                mContextProvider, mBaseDynamicRepositoryProvider, drarolioRepositoryProvider);
    }


    @Override
    public void injectMembers(DrarolioOrderPresenter instance) {
        // A null presenter stops here with NullPointerException before any field is written.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // The context is injected before injectSetupListeners, and the dynamic repository and
        // drarolioRepository after it. Moving setup changes which fields it finds already set.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
                instance, mBaseDynamicRepositoryProvider);
        // This is a direct field assignment, so drarolioRepository must stay visible to this
        // package. Each call takes a new get from the provider.
        instance.drarolioRepository = drarolioRepositoryProvider.get();
    }

}
