/*
 * Members injector for the presenter that fills fields declared in its base classes: the
 * application context, listener setup and the dynamic repository. Each step is handed to the base
 * classes' own static injectors, so a new injected field in those bases needs a matching call
 * here.
 */
package com.evratix.thinksnsplus.modules.evdenex.preview.questionanswer;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class QAPreviewListPresenter_MembersInjector implements MembersInjector<QAPreviewListPresenter> {

    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public QAPreviewListPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    @Override
    public void injectMembers(QAPreviewListPresenter instance) {
        // The static base injectors below receive the instance directly, so the null check is done
        // once here.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // The steps follow the class hierarchy: BasePresenter's context and listener setup come
        // first, then AppBasePresenter's repository.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    }

    public static MembersInjector<QAPreviewListPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new QAPreviewListPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
    }


}
