/*
 * Fills the injectable members that a TangoMultiTrackPresenter inherits: the application context
 * on the common base presenter and the dynamic repository on the app base presenter. It keeps the
 * two providers given to it and applies them in a fixed order on every injectMembers call.
 */
package com.evratix.thinksnsplus.modules.tango.newmultitrack;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class TangoMultiTrackPresenter_MembersInjector implements MembersInjector<TangoMultiTrackPresenter> {
    private final Provider<Application> mContextProvider;

    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public TangoMultiTrackPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    public static MembersInjector<TangoMultiTrackPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new TangoMultiTrackPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
    }

    @Override
    public void injectMembers(TangoMultiTrackPresenter instance) {
        // A null presenter fails here with this message, before any provider is touched.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        // Method injection on the base presenter needs no provider and runs between the two field
        // injections.
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    }
}
