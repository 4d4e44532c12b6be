/*
 * Fills the injectable fields of an already constructed MyCodePresenter from three providers.
 * injectMembers checks the instance first. It hands the Application context and listener setup to
 * the base presenter's injector and the dynamic repository to the app-level presenter's injector.
 * Finally it sets mSharePolicy directly.
 */
package com.evratix.thinksnsplus.modules.home.mine.mycode;

import android.app.Application;

import com.evratix.baseproject.share.SharePolicy;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyCodePresenter_MembersInjector implements MembersInjector<MyCodePresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<SharePolicy> mSharePolicyProvider;

  public MyCodePresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<SharePolicy> mSharePolicyProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mSharePolicyProvider = mSharePolicyProvider;
  }

  public static MembersInjector<MyCodePresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<SharePolicy> mSharePolicyProvider) {
    return new MyCodePresenter_MembersInjector(mContextProvider,
        mBaseDynamicRepositoryProvider,
        mSharePolicyProvider);
  }

  @Override
  public void injectMembers(MyCodePresenter instance) {
    // A null instance fails here with a NullPointerException carrying this message, before any
    // provider is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The steps follow the class hierarchy: base presenter members first, then the app-level
    // repository, then this class's own field.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    // Assigned straight to the field rather than through a helper, so mSharePolicy must stay
    // visible from this package, not private.
    instance.mSharePolicy = mSharePolicyProvider.get();
  }
}
