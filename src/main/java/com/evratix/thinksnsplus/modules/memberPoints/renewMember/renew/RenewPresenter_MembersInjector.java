/*
 * Fills a RenewPresenter's inherited fields after it has been constructed. It injects the
 * application context from mContextProvider first, then runs the setup-listeners step, then
 * injects the dynamic repository, delegating each step to the base presenters' injectors in that
 * order. The constructor and create only store the two providers; nothing is resolved until
 * injectMembers runs.
 */
package com.evratix.thinksnsplus.modules.memberPoints.renewMember.renew;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class RenewPresenter_MembersInjector implements MembersInjector<RenewPresenter> {
    private final Provider<Application> mContextProvider;

    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public RenewPresenter_MembersInjector(Provider<Application> mContextProvider,
                                           Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    public static MembersInjector<RenewPresenter> create(Provider<Application> mContextProvider,
                                                          Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new RenewPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
    }

    @Override
    public void injectMembers(RenewPresenter instance) {
        // A null instance is rejected with a NullPointerException before any field is touched.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        // This step takes no provider and runs between the context and repository steps.
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
                instance, mBaseDynamicRepositoryProvider);

    }

}
