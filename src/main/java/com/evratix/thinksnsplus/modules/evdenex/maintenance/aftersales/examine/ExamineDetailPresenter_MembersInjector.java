/*
 * Sets a presenter's inherited dependencies after construction. It uses providers for the
 * application context and a dynamic repository, both passed in at creation.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.examine;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ExamineDetailPresenter_MembersInjector implements MembersInjector<ExamineDetailPresenter> {

    private final Provider<Application> mContextProvider;
    /**
     * Stores the constructor parameter named mRepositoryProvider.
     */
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public ExamineDetailPresenter_MembersInjector(
            Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mRepositoryProvider;
    }


    public static MembersInjector<ExamineDetailPresenter> create(
            Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mRepositoryProvider) {
        return new ExamineDetailPresenter_MembersInjector(mContextProvider, mRepositoryProvider);
    }

    @Override
    public void injectMembers(ExamineDetailPresenter instance) {
        // A null instance fails here with this message, before any field is touched.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // Context is injected first, then base methods run, then the repository is set. Code run
        // by injectSetupListeners therefore sees the context but not yet the repository.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    }
}
