/*
 * Fills the inherited fields of an already constructed TangoYanzouPresenter: the Application from
 * one provider, the BaseDynamicRepository from another, and the base presenter's setup-listeners
 * step in between.
 */
package com.evratix.thinksnsplus.modules.tango.make.yanzou;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TangoYanzouPresenter_MembersInjector implements MembersInjector<TangoYanzouPresenter> {
    private final Provider<Application> mContextProvider;

    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public TangoYanzouPresenter_MembersInjector(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    @Override
    public void injectMembers(TangoYanzouPresenter instance) {
        // A null presenter is rejected up front, rather than failing inside one of the helper
        // calls below.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base presenter's members are handled before those of AppBasePresenter, superclass
        // first. injectSetupListeners receives only the instance, so no provided value goes into
        // that step.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    }

    public static MembersInjector<TangoYanzouPresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new TangoYanzouPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
    }
}
