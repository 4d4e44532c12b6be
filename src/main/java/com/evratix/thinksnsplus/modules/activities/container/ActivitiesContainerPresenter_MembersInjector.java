/*
 * Sets the dependencies an ActivitiesContainerPresenter receives after construction rather than
 * through its constructor. Superclass members are filled before subclass ones: first the
 * BasePresenter context and setup call, then the AppBasePresenter dynamic repository, and last the
 * presenter's own activities repository field.
 */
package com.evratix.thinksnsplus.modules.activities.container;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitiesContainerPresenter_MembersInjector implements MembersInjector<ActivitiesContainerPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<ActivitiesRepository> mActivitiesRepositoryProvider;

  public ActivitiesContainerPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ActivitiesRepository> mActivitiesRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mActivitiesRepositoryProvider = mActivitiesRepositoryProvider;
  }

  public static MembersInjector<ActivitiesContainerPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ActivitiesRepository> mActivitiesRepositoryProvider) {
    return new ActivitiesContainerPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mActivitiesRepositoryProvider);
  }

  @Override
  public void injectMembers(ActivitiesContainerPresenter instance) {
    // Checked first so a null presenter fails with a clear message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    // Takes no provider, so it sets no value; it runs on the instance after mContext is assigned
    // and before either repository is.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    // Assigned directly because the field is visible in this package; each call to injectMembers
    // asks the provider again, so whether presenters share a repository depends on the provider
    // the component supplies.
    instance.mActivitiesRepository = mActivitiesRepositoryProvider.get();
  }
}
