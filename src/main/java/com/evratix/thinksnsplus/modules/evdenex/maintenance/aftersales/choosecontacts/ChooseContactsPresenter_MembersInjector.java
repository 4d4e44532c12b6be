/*
 * Fills the fields that ChooseContactsPresenter inherits, using the application-context and
 * BaseDynamicRepository providers held since construction. injectMembers delegates every step to
 * the superclass injectors, so this class sets no field directly.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.choosecontacts;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseContactsPresenter_MembersInjector implements MembersInjector<ChooseContactsPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public ChooseContactsPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(ChooseContactsPresenter instance) {
    // Fails fast on a null presenter, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members go first: BasePresenter's context and injectSetupListeners, then
    // AppBasePresenter's repository.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    // injectSetupListeners takes no provider and runs on the instance only after the context has
    // been injected.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }

  public static MembersInjector<ChooseContactsPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    // Static entry point used by the component; it only wraps the two providers.
    return new ChooseContactsPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
