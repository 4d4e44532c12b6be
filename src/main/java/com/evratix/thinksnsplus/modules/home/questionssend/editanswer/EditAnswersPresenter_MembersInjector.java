/*
 * Fills the fields of an EditAnswersPresenter after construction: the Application context and
 * listener setup through BasePresenter_MembersInjector, the dynamic repository through
 * AppBasePresenter_MembersInjector, and the upload repository directly. Each provider is asked
 * once per injection, so injecting again assigns whatever new objects the providers return.
 */
package com.evratix.thinksnsplus.modules.home.questionssend.editanswer;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class EditAnswersPresenter_MembersInjector implements MembersInjector<EditAnswersPresenter> {

    private final Provider<Application> mContextProvider;

    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    private final Provider<UpLoadRepository> mIUploadRepositoryProvider;


    public EditAnswersPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<UpLoadRepository> mIUploadRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        this.mIUploadRepositoryProvider = mIUploadRepositoryProvider;
    }


    public static MembersInjector<EditAnswersPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<UpLoadRepository> mIUploadRepositoryProvider) {
        return new EditAnswersPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mIUploadRepositoryProvider);
    }

    @Override
    public void injectMembers(EditAnswersPresenter instance) {

        // The null check comes before any provider call, so a null presenter leaves every provider
        // untouched.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // Order matters: context first, then injectSetupListeners.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        // injectSetupListeners gets only the instance and runs before either repository is assigned, so
        // whatever it triggers must not rely on them.
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
        // The upload repository is set by direct field access, so mIUploadRepository must stay
        // visible within this package; it is assigned last, after the listeners are set up.
        instance.mIUploadRepository = mIUploadRepositoryProvider.get();
    }

    /**
     * Does the same assignment as the last line of injectMembers, for callers that set only the
     * upload repository.
     */
    public static void injectMIUploadRepository(EditAnswersPresenter instance, Provider<UpLoadRepository> mIUploadRepositoryProvider) {
        instance.mIUploadRepository = mIUploadRepositoryProvider.get();
    }
}
