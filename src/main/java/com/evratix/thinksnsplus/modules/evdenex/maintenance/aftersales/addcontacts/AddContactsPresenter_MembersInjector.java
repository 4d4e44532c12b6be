/*
 * Fills the presenter's inherited fields from two providers: the application context at the base
 * presenter level and the dynamic repository at the app presenter level, with the listener setup
 * call in between. Each injectMembers call asks both providers again rather than reusing earlier
 * values.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.addcontacts;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class AddContactsPresenter_MembersInjector
        implements MembersInjector<AddContactsPresenter> {
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public AddContactsPresenter_MembersInjector(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {

        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    @Override
    public void injectMembers(AddContactsPresenter instance) {
        // A null instance fails here with a NullPointerException carrying this message, before
        // either provider is asked for anything.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // Fields are injected before injectSetupListeners, following the javax.inject order. Keep the
        // context assignment ahead of the method call.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        // The repository is assigned only after injectSetupListeners has run, so that setup step
        // happens before this injector has set the repository on the instance.
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
                instance, mBaseDynamicRepositoryProvider);
    }

    /**
     * Only stores the two providers; neither is called until injectMembers runs.
     */
    public static MembersInjector<AddContactsPresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new AddContactsPresenter_MembersInjector(
                mContextProvider, mBaseDynamicRepositoryProvider);
    }
}
