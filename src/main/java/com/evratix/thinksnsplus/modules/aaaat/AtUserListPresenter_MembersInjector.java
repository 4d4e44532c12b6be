/*
 * Sets the fields an AtUserListPresenter inherits from its base presenters: the application
 * context, listener setup and the dynamic repository. Each step is delegated to the injector of
 * the class that declares the member.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class AtUserListPresenter_MembersInjector implements MembersInjector<AtUserListPresenter> {
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;
    private final Provider<Application> mContextProvider;

    /**
     * The context provider comes first and the repository provider second, the reverse of the
     * field declaration order.
     */
    public AtUserListPresenter_MembersInjector(Provider<Application> provider, Provider<BaseDynamicRepository> provider2) {
        this.mContextProvider = provider;
        this.mBaseDynamicRepositoryProvider = provider2;
    }

    public static MembersInjector<AtUserListPresenter> create(Provider<Application> provider, Provider<BaseDynamicRepository> provider2) {
        return new AtUserListPresenter_MembersInjector(provider, provider2);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(AtUserListPresenter atUserListPresenter) {
        Objects.requireNonNull(atUserListPresenter, "Cannot inject members into a null reference");
        // The context is set before injectSetupListeners runs, so listener setup that reads it
        // finds it populated. The repository is assigned last.
        BasePresenter_MembersInjector.injectMContext(atUserListPresenter, this.mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(atUserListPresenter);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(atUserListPresenter, this.mBaseDynamicRepositoryProvider);
    }
}
