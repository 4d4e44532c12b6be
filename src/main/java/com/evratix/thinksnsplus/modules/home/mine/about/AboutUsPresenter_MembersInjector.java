/*
 * Fills the injected fields of an AboutUsPresenter after construction. It sets the application
 * context and runs the listener setup from the base presenter, then sets the dynamic repository
 * from the app base presenter. Last comes the share policy declared on AboutUsPresenter itself.
 * Each value is taken from its provider at injection time, not when the injector is created.
 */
package com.evratix.thinksnsplus.modules.home.mine.about;

import android.app.Application;

import com.evratix.baseproject.share.SharePolicy;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutUsPresenter_MembersInjector implements
        MembersInjector<AboutUsPresenter> {
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;
    private final Provider<SharePolicy> mSharePolicyProvider;
    public AboutUsPresenter_MembersInjector(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<SharePolicy> mSharePolicyProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        this.mSharePolicyProvider = mSharePolicyProvider;
    }
    public static MembersInjector<AboutUsPresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<SharePolicy> mSharePolicyProvider) {
        return new AboutUsPresenter_MembersInjector(
                mContextProvider, mBaseDynamicRepositoryProvider, mSharePolicyProvider);
    }
    @Override
    public void injectMembers(AboutUsPresenter instance) {
        // A null instance is rejected before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Base presenter members are set first, then the app presenter's repository, then the
            // subclass field; injectSetupListeners runs after the context is in place.
            BasePresenter_MembersInjector.injectMContext(instance, this.mContextProvider);
            // This step takes no provider and acts on the instance alone.
            BasePresenter_MembersInjector.injectSetupListeners(instance);
            AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, this.mBaseDynamicRepositoryProvider);
            // mSharePolicy is set directly rather than through a helper, so the field must be
            // reachable from this package.
            instance.mSharePolicy = this.mSharePolicyProvider.get();
        }
    }
}
