/*
 * Fills the presenter's inherited fields after it is constructed: the application context, then
 * the base presenter's listener setup, then the dynamic repository. Values come from the two
 * providers held since construction, and the component calls this through the presenter factory.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.rule;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class CoinsObtainRulePresenter_MembersInjector implements MembersInjector<CoinsObtainRulePresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public CoinsObtainRulePresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(CoinsObtainRulePresenter instance) {
    // A null instance throws `NullPointerException` with this message before any field is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Order matters: mContext is set before injectSetupListeners runs, and the repository is set last.
    // Anything done in injectSetupListeners sees the context but not yet the repository.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }

  /**
   * Wraps the constructor. The component uses it to build the injector from its application and
   * repository providers.
   */
  public static MembersInjector<CoinsObtainRulePresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new CoinsObtainRulePresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
