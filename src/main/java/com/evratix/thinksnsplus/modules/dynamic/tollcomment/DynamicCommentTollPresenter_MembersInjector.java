/*
 * Fills a newly built presenter's fields in a fixed order: the context from the Application
 * provider, then the setup-listeners hook, then the AppBasePresenter repository, then the
 * presenter's own mBaseDynamicRepository. The component supplies both providers.
 */
package com.evratix.thinksnsplus.modules.dynamic.tollcomment;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class DynamicCommentTollPresenter_MembersInjector implements MembersInjector<DynamicCommentTollPresenter> {
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;
    private final Provider<Application> mContextProvider;

    /**
     * Parameter order is Application first, repository second, matching the create call in the
     * component.
     */
    public DynamicCommentTollPresenter_MembersInjector(Provider<Application> provider, Provider<BaseDynamicRepository> provider2) {
        this.mContextProvider = provider;
        this.mBaseDynamicRepositoryProvider = provider2;
    }

    public static MembersInjector<DynamicCommentTollPresenter> create(Provider<Application> provider, Provider<BaseDynamicRepository> provider2) {
        return new DynamicCommentTollPresenter_MembersInjector(provider, provider2);
    }

    /**
     * Sets only mBaseDynamicRepository; injectMembers below assigns that field itself and does not
     * call this helper.
     */
    public static void injectMBaseDynamicRepository(DynamicCommentTollPresenter dynamicCommentTollPresenter, Provider<BaseDynamicRepository> provider) {
        dynamicCommentTollPresenter.mBaseDynamicRepository = provider.get();
    }

    @Override
    public void injectMembers(DynamicCommentTollPresenter dynamicCommentTollPresenter) {
        Objects.requireNonNull(dynamicCommentTollPresenter, "Cannot inject members into a null reference");
        BasePresenter_MembersInjector.injectMContext(dynamicCommentTollPresenter, this.mContextProvider);
        // Runs after mContext is assigned but before either repository field is set.
        BasePresenter_MembersInjector.injectSetupListeners(dynamicCommentTollPresenter);
        // The repository provider is queried twice, here and on the next line; whether both fields
        // get the same object depends on what that provider returns per get().
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(dynamicCommentTollPresenter, this.mBaseDynamicRepositoryProvider);
        dynamicCommentTollPresenter.mBaseDynamicRepository = this.mBaseDynamicRepositoryProvider.get();
    }
}
