/*
 * Completes a MetronomePresenter after it has been constructed, using an Application provider and
 * a BaseDynamicRepository provider fixed at creation. injectMembers performs three base-class
 * steps in a fixed order, each handed to the base presenters' own injector helpers.
 */
package com.evratix.thinksnsplus.modules.tool.metronome;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MetronomePresenter_MembersInjector implements MembersInjector<MetronomePresenter> {
    private final Provider<Application> mContextProvider;

    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public MetronomePresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    public static MembersInjector<MetronomePresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new MetronomePresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
    }

    @Override
    public void injectMembers(MetronomePresenter instance) {
        // A null presenter fails here with a NullPointerException before any base step runs.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // The context provider is passed in first, so it is already handed over when the setup
        // call below runs.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        // runs the base presenter's injected setup method
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        // The repository is set only after the setup call, so setup runs before this field is
        // injected; keep this order in mind if setup starts using the repository.
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    }
}
