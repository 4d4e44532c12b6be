/*
 * Sets a UsersCardPresenter's inherited fields by delegating to the base presenter injectors in
 * three steps. First it sets the context from BasePresenter, then runs the setup-listeners step,
 * then sets the base dynamic repository from AppBasePresenter. UsersCardPresenter_Factory runs it
 * right after constructing each presenter.
 */
package com.evratix.thinksnsplus.modules.users.container.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsersCardPresenter_MembersInjector implements MembersInjector<UsersCardPresenter> {
    /**
     * Holds an Application provider and is named after the mContext field it fills.
     */
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public UsersCardPresenter_MembersInjector(Provider<Application> mContextProvider,
                                              Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    @Override
    public void injectMembers(UsersCardPresenter instance) {
        // A null presenter fails at once with a NullPointerException, and none of the three steps
        // runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The order is fixed: mContext is set before injectSetupListeners runs, but the base dynamic
            // repository is assigned only afterwards. Any method injected at that step can use the
            // context but not the repository.
            BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
            BasePresenter_MembersInjector.injectSetupListeners(instance);
            AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
        }
    }

    /**
     * Stores providers rather than values, so nothing is resolved until injectMembers runs.
     * DaggerUsersCardComponent passes its ApplicationProvider and baseDynamicRepositoryProvider
     * here.
     */
    public static MembersInjector<UsersCardPresenter> create(Provider<Application> mContextProvider,
                                                             Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new UsersCardPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
    }

}
