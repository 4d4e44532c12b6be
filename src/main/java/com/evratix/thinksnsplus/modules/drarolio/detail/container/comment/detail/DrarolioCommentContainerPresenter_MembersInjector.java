/*
 * Dagger members injector that fills the inherited fields of a DrarolioCommentContainerPresenter
 * after it is constructed. It holds the application and dynamic-repository providers given at
 * construction and hands them to the base presenter injectors. The static create method builds the
 * injector in place of the constructor.
 */
package com.evratix.thinksnsplus.modules.drarolio.detail.container.comment.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrarolioCommentContainerPresenter_MembersInjector implements MembersInjector<DrarolioCommentContainerPresenter> {
    private final Provider<Application> applicationProvider;

    private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    public DrarolioCommentContainerPresenter_MembersInjector(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    }

    public static MembersInjector<DrarolioCommentContainerPresenter> create(Provider<Application> applicationProvider, Provider<BaseDynamicRepository>
            baseDynamicRepositoryProvider) {
        return new DrarolioCommentContainerPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider);
    }

    @Override
    public void injectMembers(DrarolioCommentContainerPresenter instance) {
        // Fails fast on a null target, so none of the injectors below ever receives null.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The context is injected before the listener-setup step, so that step runs with mContext
        // already set. The repository is injected last.
        BasePresenter_MembersInjector.injectMContext(instance, applicationProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
    }
}
