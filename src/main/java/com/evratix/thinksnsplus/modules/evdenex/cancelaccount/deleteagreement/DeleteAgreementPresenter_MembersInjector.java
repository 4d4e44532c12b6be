/*
 * Fills in a DeleteAgreementPresenter's base-class members after construction: the Application
 * context, listener setup and the BaseDynamicRepository. Each injection asks both providers again.
 * DeleteAgreementPresenter_Factory runs this right after creating each presenter, so these members
 * are still unset inside the presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.deleteagreement;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class DeleteAgreementPresenter_MembersInjector implements MembersInjector<DeleteAgreementPresenter>{
    /**
     * Supplies the Application that becomes the presenter's context.
     */
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public DeleteAgreementPresenter_MembersInjector(Provider<Application> mContextProvider,
                                              Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    @Override
    public void injectMembers(DeleteAgreementPresenter adPresenter) {
        // A null presenter fails here with NullPointerException before any member is touched.
        Objects.requireNonNull(adPresenter, "Cannot inject members into a null reference");
        // Order is context, then injectSetupListeners, then the repository. Anything injectSetupListeners
        // triggers sees the context but not yet the repository.
        BasePresenter_MembersInjector.injectMContext(adPresenter, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(adPresenter);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(adPresenter, mBaseDynamicRepositoryProvider);
    }

    /**
     * Only stores the providers; nothing is fetched until injectMembers runs.
     */
    public static MembersInjector<DeleteAgreementPresenter> create(Provider<Application> mContextProvider,
                                                             Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new DeleteAgreementPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
    }
}
