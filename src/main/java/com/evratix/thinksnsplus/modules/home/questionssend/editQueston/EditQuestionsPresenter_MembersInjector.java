/*
 * Sets the @Inject fields of an EditQuestionsPresenter. It first fills the fields inherited from
 * the base presenter classes through their own injectors, then sets the presenter's own upload
 * repository. Each provider is asked for a value on every injectMembers call, so what an instance
 * receives depends on how those providers are bound.
 */
package com.evratix.thinksnsplus.modules.home.questionssend.editQueston;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class EditQuestionsPresenter_MembersInjector implements MembersInjector<EditQuestionsPresenter> {
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;
    private final Provider<UpLoadRepository> mIUploadRepositoryProvider;
    public EditQuestionsPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<UpLoadRepository> mIUploadRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        this.mIUploadRepositoryProvider = mIUploadRepositoryProvider;
    }
    @Override
    public void injectMembers(EditQuestionsPresenter instance) {
        // Fails fast with this message when given a null presenter, before any provider is
        // queried.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // The superclass members are injected first: the application context, the listener setup
        // step, then the base dynamic repository.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
        // The presenter's own field is set last, from the upload repository provider.
        instance.mIUploadRepository = mIUploadRepositoryProvider.get();
    }
    public static MembersInjector<EditQuestionsPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<UpLoadRepository> mIUploadRepositoryProvider) {
        return new EditQuestionsPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mIUploadRepositoryProvider);
    }
    /**
     * Sets only mIUploadRepository and leaves the context, listeners and base dynamic repository
     * untouched.
     */
    public static void injectMIUploadRepository(EditQuestionsPresenter instance, Provider<UpLoadRepository> mIUploadRepositoryProvider) {
        instance.mIUploadRepository = mIUploadRepositoryProvider.get();
    }
}
