/*
 * Fills the presenter's injected fields after construction. The application context and setup
 * listeners come through the base presenter injector, and the dynamic repository through the app
 * base presenter injector. mIUploadRepository is assigned directly. The providers are stored at
 * construction and queried only when injectMembers or injectMIUploadRepository runs, so every
 * injection asks them again for values.
 */
package com.evratix.thinksnsplus.modules.tango.originalityarranger;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OriginalityArrangerPresenter_MembersInjector
        implements MembersInjector<OriginalityArrangerPresenter> {
    private final Provider<Application> mContextProvider;

    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    private final Provider<UpLoadRepository> mIUploadRepositoryProvider;

    public OriginalityArrangerPresenter_MembersInjector(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<UpLoadRepository> mIUploadRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        this.mIUploadRepositoryProvider = mIUploadRepositoryProvider;
    }

    @Override
    public void injectMembers(OriginalityArrangerPresenter instance) {
        // A null instance is rejected before any provider is queried, so no provider work is done
        // for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base-class steps run before this class's own field is assigned, so mContext and the
        // listeners are in place by the time mIUploadRepository is set.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
                instance, mBaseDynamicRepositoryProvider);
        instance.mIUploadRepository = mIUploadRepositoryProvider.get();
    }

    public static MembersInjector<OriginalityArrangerPresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<UpLoadRepository> mIUploadRepositoryProvider) {
        return new OriginalityArrangerPresenter_MembersInjector(
                mContextProvider, mBaseDynamicRepositoryProvider, mIUploadRepositoryProvider);
    }

    /**
     * Assigns only mIUploadRepository from the given provider. The context, listeners and dynamic
     * repository are left untouched.
     */
    public static void injectMIUploadRepository(
            OriginalityArrangerPresenter instance,
            Provider<UpLoadRepository>
                    mIUploadRepositoryProvider) {
        instance.mIUploadRepository = mIUploadRepositoryProvider.get();
    }
}
