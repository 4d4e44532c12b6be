/*
 * Fills the fields QuestionNairePresenter inherits, using the base presenter's and the app base
 * presenter's injector helpers. It draws on an application context provider and a dynamic
 * repository provider. The presenter factory calls it right after constructing each presenter.
 */
package com.evratix.thinksnsplus.modules.home.actionnew.questionnaire;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionNairePresenter_MembersInjector implements MembersInjector<QuestionNairePresenter> {
    private final Provider<Application> mContextProvider;

    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public QuestionNairePresenter_MembersInjector(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository>
                    mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    @Override
    public void injectMembers(QuestionNairePresenter instance) {
        // A null instance throws before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The context is set first and injectSetupListeners runs after it. AppBasePresenter's repository
        // is injected last, so base-class members come before subclass members.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
                instance, mBaseDynamicRepositoryProvider);
    }

    /**
     * Builds a new injector around the two providers; each injectMembers call passes the providers
     * to the helpers rather than values cached here.
     */
    public static MembersInjector<QuestionNairePresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new QuestionNairePresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
    }
}
