/*
 * Dagger members injector that sets the inherited fields of an already constructed
 * ChordAdaptationPresenter. It holds providers for the Application and the BaseDynamicRepository.
 * It passes each field on to the injector of the base class that declares it.
 */
package com.evratix.thinksnsplus.modules.tango.make.chord;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ChordAdaptationPresenter_MembersInjector implements
        MembersInjector<ChordAdaptationPresenter> {
    /**
     * Kept as providers and passed unchanged to the base injectors inside injectMembers.
     */
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public ChordAdaptationPresenter_MembersInjector(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {

        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    /**
     * Used by DaggerChordAdaptationComponent to build this injector from its application and
     * repository providers.
     */
    public static MembersInjector<ChordAdaptationPresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {

        return new ChordAdaptationPresenter_MembersInjector(
                mContextProvider, mBaseDynamicRepositoryProvider);
    }

    @Override
    public void injectMembers(ChordAdaptationPresenter instance) {
        // A null instance fails with a NullPointerException before any provider or base injector
        // is touched.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // Base presenter members are set first and the app-level repository last. Anything run by
        // injectSetupListeners happens before the repository is set.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);

        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
                instance, mBaseDynamicRepositoryProvider);
    }
}
