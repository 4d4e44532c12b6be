/*
 * Fills in the injected fields of a GlideSpeadPresenter after it has been built, using the
 * Application provider and the BaseDynamicRepository provider it was created with. injectMembers
 * rejects a null instance and then hands these providers to the shared base-presenter and
 * app-presenter injection helpers.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.glidespead;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class GlideSpeadPresenter_MembersInjector implements MembersInjector<GlideSpeadPresenter> {

    private final Provider<Application> mContextProvider;

    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public GlideSpeadPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {

        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    /**
     * Static factory that wraps the two providers without calling them, so nothing is resolved
     * until injectMembers runs.
     */
    public static MembersInjector<GlideSpeadPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new GlideSpeadPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
    }

    @Override
	public void injectMembers(GlideSpeadPresenter instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // Context is injected first, then setup listeners, then the repository;
        // injectSetupListeners takes no provider and only receives the instance.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    }
}
