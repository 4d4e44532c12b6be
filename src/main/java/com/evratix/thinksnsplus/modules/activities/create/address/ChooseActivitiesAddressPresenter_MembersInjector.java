/*
 * Fills the inherited fields of a ChooseActivitiesAddressPresenter after it has been constructed.
 * The injector holds providers for the Application and the BaseDynamicRepository. injectMembers
 * sets the context, runs the base presenter's listener setup, then sets the repository through the
 * app-level base presenter injector.
 */
package com.evratix.thinksnsplus.modules.activities.create.address;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseActivitiesAddressPresenter_MembersInjector
        implements MembersInjector<ChooseActivitiesAddressPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public ChooseActivitiesAddressPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<ChooseActivitiesAddressPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new ChooseActivitiesAddressPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(ChooseActivitiesAddressPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These steps follow the class hierarchy, with BasePresenter members first and
    // AppBasePresenter members after. As a result, listener setup runs once the context is set but
    // before the repository is assigned. Reordering them changes what the setup code can see.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
  }
}
