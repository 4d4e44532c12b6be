/*
 * Fills the base-class fields of a MineQAListPresenter after construction: first the application
 * context, then the base presenter's listener setup, then the dynamic repository. create only
 * stores the two providers, and each injectMembers call pulls a value from each.
 */
package com.evratix.thinksnsplus.modules.evdenex.mineqa;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineQAListPresenter_MembersInjector implements MembersInjector<MineQAListPresenter> {
    private final Provider<Application> mContextProvider;

    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public MineQAListPresenter_MembersInjector(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    @Override
    public void injectMembers(MineQAListPresenter instance) {
        // A null presenter fails with a NullPointerException before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The three steps run in this fixed order. As a result, the listener setup sees the
        // context already set but not yet the repository.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        // runs the base presenter's injected methods
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
                instance, mBaseDynamicRepositoryProvider);
    }

    public static MembersInjector<MineQAListPresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new MineQAListPresenter_MembersInjector(
                mContextProvider, mBaseDynamicRepositoryProvider);
    }
}
