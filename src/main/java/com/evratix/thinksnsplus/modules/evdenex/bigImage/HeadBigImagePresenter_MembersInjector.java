/*
 * Fills the injectable fields of an existing HeadBigImagePresenter from three providers: the
 * application context, the base dynamic repository and the upload repository. injectMembers
 * applies the base presenter's injection first (context, then the listener setup call), then the
 * AppBasePresenter repository, then this class's own upload repository field, so parent state
 * exists before the subclass field is set. Each call asks every provider for a value again.
 */
package com.evratix.thinksnsplus.modules.evdenex.bigImage;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeadBigImagePresenter_MembersInjector implements MembersInjector<HeadBigImagePresenter> {
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    private final Provider<Application> mContextProvider;

    private final Provider<UpLoadRepository> mIUploadRepositoryProvider;

    public HeadBigImagePresenter_MembersInjector(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<UpLoadRepository> mIUploadRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        this.mIUploadRepositoryProvider = mIUploadRepositoryProvider;
    }

    @Override
    public void injectMembers(HeadBigImagePresenter instance) {
        // A null instance is rejected with NullPointerException before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
        instance.mIUploadRepository = mIUploadRepositoryProvider.get();
    }

    public static MembersInjector<HeadBigImagePresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<UpLoadRepository> mIUploadRepositoryProvider) {
        return new HeadBigImagePresenter_MembersInjector(
                mContextProvider, mBaseDynamicRepositoryProvider, mIUploadRepositoryProvider);
    }

    /**
     * Sets only the upload repository field, for callers that inject that single member on its
     * own.
     */
    public static void injectMIUploadRepository(
            HeadBigImagePresenter instance, Provider<UpLoadRepository> mIUploadRepositoryProvider) {
        instance.mIUploadRepository = mIUploadRepositoryProvider.get();
    }

}
