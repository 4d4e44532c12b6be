/*
 * Fills a FaceHintPresenter's injected fields after construction from three providers: the
 * application as context, the base dynamic repository, and the upload repository. injectMembers
 * sets them through the base presenter and app-base presenter injectors plus a direct field write,
 * and rejects a null presenter. The static injectMIUploadRepository sets only the upload
 * repository field.
 */
package com.evratix.thinksnsplus.modules.tango.mine.face;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaceHintPresenter_MembersInjector implements MembersInjector<FaceHintPresenter> {
    /**
     * Each provider is read once per injectMembers call, so each presenter gets whatever instance
     * the provider returns at that moment.
     */
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;
    private final Provider<UpLoadRepository> mIUploadRepositoryProvider;


    public FaceHintPresenter_MembersInjector(Provider<Application> provider,
                                             Provider<BaseDynamicRepository> provider2,
                                             Provider<UpLoadRepository> provider3) {
        this.mContextProvider = provider;
        this.mBaseDynamicRepositoryProvider = provider2;
        this.mIUploadRepositoryProvider = provider3;
    }

    public static MembersInjector<FaceHintPresenter> create(Provider<Application> provider,
                                                            Provider<BaseDynamicRepository> provider2,
                                                            Provider<UpLoadRepository> provider3) {
        return new FaceHintPresenter_MembersInjector(provider, provider2, provider3);
    }

    @Override
    public void injectMembers(FaceHintPresenter faceHintPresenter) {
        if (faceHintPresenter != null) {
            // Order is fixed: mContext first, then injectSetupListeners, then the base repository, then
            // mIUploadRepository last. injectSetupListeners therefore runs before either repository field
            // is assigned.
            BasePresenter_MembersInjector.injectMContext(faceHintPresenter, this.mContextProvider);
            BasePresenter_MembersInjector.injectSetupListeners(faceHintPresenter);
            AppBasePresenter_MembersInjector.injectBaseDynamicRepository(faceHintPresenter, this.mBaseDynamicRepositoryProvider);
            // Assigned directly because the field is public.
            faceHintPresenter.mIUploadRepository = this.mIUploadRepositoryProvider.get();
            return;
        }
        // Reached only for a null presenter.
        throw new NullPointerException("Cannot inject members into a null reference");
    }

    /**
     * Sets only the upload repository, leaving the context, listeners and base repository
     * untouched.
     */
    public static void injectMIUploadRepository(FaceHintPresenter faceHintPresenter, Provider<UpLoadRepository> provider) {
        faceHintPresenter.mIUploadRepository = provider.get();
    }



}
