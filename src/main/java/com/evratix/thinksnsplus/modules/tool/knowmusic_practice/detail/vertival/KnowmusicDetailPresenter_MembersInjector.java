/*
 * Fills in members that KnowmusicDetailPresenter inherits rather than declares. The Application
 * context and setup listeners belong to the base presenter, and a BaseDynamicRepository belongs to
 * AppBasePresenter. Each one is set by delegating to the members injector of the class that
 * declares it.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.detail.vertival;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class KnowmusicDetailPresenter_MembersInjector implements MembersInjector<KnowmusicDetailPresenter> {
	private final Provider<Application> mContextProvider;
	private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

	public KnowmusicDetailPresenter_MembersInjector(Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    @Override
    public void injectMembers(KnowmusicDetailPresenter instance) {
        // A null presenter throws NullPointerException here, before any provider is asked.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // Order follows the class hierarchy: the base presenter's members first, then
        // AppBasePresenter's. injectSetupListeners takes no provider and runs after the context is
        // set.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    }

    public static MembersInjector<KnowmusicDetailPresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new KnowmusicDetailPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
    }
}
