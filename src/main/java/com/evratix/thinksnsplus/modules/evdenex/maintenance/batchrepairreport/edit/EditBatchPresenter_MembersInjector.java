/*
 * Sets the injectable members of an EditBatchPresenter from two stored providers, one for the
 * Application and one for the BaseDynamicRepository. The constructor and create only keep the
 * providers; nothing is fetched until injectMembers runs, which checks for null and then hands the
 * instance to the base presenters' static injectors.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.batchrepairreport.edit;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditBatchPresenter_MembersInjector implements MembersInjector<EditBatchPresenter> {
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public EditBatchPresenter_MembersInjector(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    /**
     * Static entry point for building the injector; it does the same as calling the constructor.
     */
    public static MembersInjector<EditBatchPresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new EditBatchPresenter_MembersInjector(mContextProvider,
                mBaseDynamicRepositoryProvider);
    }

    @Override
    public void injectMembers(EditBatchPresenter instance) {
        // A null instance fails fast with NullPointerException before any provider's get is
        // called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Runs in base-class order: the context goes in first, then injectSetupListeners is called on the
        // instance, then the repository field from AppBasePresenter is set.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    }
}
