/*
 * Sets the dependencies a CreateActivitiesPresenter receives after construction rather than
 * through its constructor. Superclass members come first: the BasePresenter context and setup
 * call, then the AppBasePresenter dynamic repository, then the presenter's own upload and
 * activities repository fields.
 */
package com.evratix.thinksnsplus.modules.activities.create;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateActivitiesPresenter_MembersInjector implements MembersInjector<CreateActivitiesPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<UpLoadRepository> mUpLoadRepositoryProvider;

  private final Provider<ActivitiesRepository> mActivitiesRepositoryProvider;

  public CreateActivitiesPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UpLoadRepository> mUpLoadRepositoryProvider,
      Provider<ActivitiesRepository> mActivitiesRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mUpLoadRepositoryProvider = mUpLoadRepositoryProvider;
    this.mActivitiesRepositoryProvider = mActivitiesRepositoryProvider;
  }

  public static MembersInjector<CreateActivitiesPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UpLoadRepository> mUpLoadRepositoryProvider,
      Provider<ActivitiesRepository> mActivitiesRepositoryProvider) {
    return new CreateActivitiesPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mUpLoadRepositoryProvider, mActivitiesRepositoryProvider);
  }

  @Override
  public void injectMembers(CreateActivitiesPresenter instance) {
    // Checked first so a null presenter fails with a clear message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    // Takes no provider, so it sets no value; it runs on the instance after mContext is set and
    // before any repository is assigned.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    // Assigned directly because these fields are visible in this package; each injection calls
    // get() on both providers again.
    instance.mUpLoadRepository = mUpLoadRepositoryProvider.get();
    instance.mActivitiesRepository = mActivitiesRepositoryProvider.get();
  }
}
