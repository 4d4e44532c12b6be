/*
 * Fills the injected fields of an existing TangoDeatilPresenter from three providers: the
 * application context, the dynamic repository used by the base presenter, and the upload
 * repository. injectMembers sets the base-class fields first and this class's own field last, and
 * calls each provider once per injection. injectMIUploadRepository sets only the upload
 * repository.
 */
package com.evratix.thinksnsplus.modules.tango.main.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class TangoDeatilPresenter_MembersInjector implements MembersInjector<TangoDeatilPresenter> {
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;
    private final Provider<UpLoadRepository> mIUploadRepositoryProvider;

    /**
     * Only the providers are stored here; no values are fetched until injectMembers runs, so each
     * injection gets whatever the providers return at that moment.
     */
    public TangoDeatilPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<UpLoadRepository> mIUploadRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        this.mIUploadRepositoryProvider = mIUploadRepositoryProvider;
    }

    public static MembersInjector<TangoDeatilPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<UpLoadRepository> mIUploadRepositoryProvider) {
        return new TangoDeatilPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mIUploadRepositoryProvider);
    }

    @Override
    public void injectMembers(TangoDeatilPresenter instance) {
        // A null instance fails here with a clear message instead of failing later inside a
        // base-class injector.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        // injectSetupListeners runs after mContext is set but before any repository is, so anything it
        // triggers can use the context but not the repositories.
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
        // Set last, after all base fields, so uploadImage can rely on it only once injectMembers
        // has returned.
        instance.mIUploadRepository = mIUploadRepositoryProvider.get();
    }

    public static void injectMIUploadRepository(TangoDeatilPresenter instance, Provider<UpLoadRepository> mIUploadRepositoryProvider) {
        instance.mIUploadRepository = mIUploadRepositoryProvider.get();
    }
}
