/*
 * Sets the inherited fields of a DrarolioComentPresenter after it is constructed. The Application
 * context and the dynamic repository each come from their own provider, and the base presenter's
 * listener setup runs between them. The presenter factory creates this injector through create and
 * calls injectMembers on each new presenter.
 */
package com.evratix.thinksnsplus.modules.drarolio.detail.container.comment.comment;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrarolioComentPresenter_MembersInjector implements MembersInjector<DrarolioComentPresenter> {
    /**
     * Each provider is asked once per injectMembers call.
     */
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public DrarolioComentPresenter_MembersInjector(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {

        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    @Override
    public void injectMembers(DrarolioComentPresenter instance) {
        // A null presenter is rejected before either provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The order matters. When injectSetupListeners runs, mContext is already set and
        // mBaseDynamicRepository is not set yet.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        // Once this line runs, every field this injector handles is set on the instance.
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
                instance, mBaseDynamicRepositoryProvider);
    }

    public static MembersInjector<DrarolioComentPresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new DrarolioComentPresenter_MembersInjector(
                mContextProvider, mBaseDynamicRepositoryProvider);
    }
}
