/*
 * Injects the fields ChordChangePresenter inherits by delegating to the base presenter injectors:
 * the Application context, the listener setup hook and the BaseDynamicRepository. Providers are
 * stored at creation and queried only when injectMembers runs.
 */
package com.evratix.thinksnsplus.modules.tango.make.chord.change;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ChordChangePresenter_MembersInjector implements MembersInjector<ChordChangePresenter> {
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;
    private final Provider<Application> mContextProvider;

    /**
     * Parameters come in context-then-repository order, unlike the field declarations, and create
     * keeps the same order.
     */
    public ChordChangePresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    @Override
    public void injectMembers(ChordChangePresenter instance) {
        // Fails fast on a null presenter before any delegate touches it.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // The context goes in before injectSetupListeners is called, so that hook runs with the
        // context already set.
        BasePresenter_MembersInjector.injectMContext(instance, this.mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, this.mBaseDynamicRepositoryProvider);
    }

    public static MembersInjector<ChordChangePresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new ChordChangePresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
    }
}
