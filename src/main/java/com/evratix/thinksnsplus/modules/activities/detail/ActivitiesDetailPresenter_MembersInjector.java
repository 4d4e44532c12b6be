/*
 * Fills an ActivitiesDetailPresenter's fields after construction from three providers: the
 * Application, the BaseDynamicRepository and the ActivitiesRepository. injectMembers runs the
 * inherited BasePresenter steps, then the AppBasePresenter step, and finally assigns the
 * presenter's own activities repository field directly.
 */
package com.evratix.thinksnsplus.modules.activities.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitiesDetailPresenter_MembersInjector
        implements MembersInjector<ActivitiesDetailPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<ActivitiesRepository> mActivitiesRepositoryProvider;

  public ActivitiesDetailPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ActivitiesRepository> mActivitiesRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mActivitiesRepositoryProvider = mActivitiesRepositoryProvider;
  }

  public static MembersInjector<ActivitiesDetailPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ActivitiesRepository> mActivitiesRepositoryProvider) {
    return new ActivitiesDetailPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider, mActivitiesRepositoryProvider);
  }

  @Override
  public void injectMembers(ActivitiesDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Context first, then listener setup, then the dynamic repository, following the class
    // hierarchy. Listener setup therefore runs before either repository is assigned.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
      // This direct assignment needs mActivitiesRepository to be non-private, because it is
      // written from another class. It runs last, after every inherited step has finished.
      instance.mActivitiesRepository = mActivitiesRepositoryProvider.get();
  }
}
