/*
 * Fills the fields of an ActivitiesListPresenter after it has been constructed. These are the
 * context and listener setup from the base presenter, the dynamic repository from the app base
 * presenter, and this class's own activities repository. Each provider is read at inject time, so
 * each call pulls fresh values from whatever providers were passed to create.
 */
package com.evratix.thinksnsplus.modules.activities.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitiesListPresenter_MembersInjector
    implements MembersInjector<ActivitiesListPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<ActivitiesRepository> mActivitiesRepositoryProvider;

  public ActivitiesListPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ActivitiesRepository> mActivitiesRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mActivitiesRepositoryProvider = mActivitiesRepositoryProvider;
  }

  @Override
  public void injectMembers(ActivitiesListPresenter instance) {
    // This check fails fast on a null target, so no provider is called for a presenter that does
    // not exist.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members go first, so the base setup is done before this class's own field is
    // assigned. injectSetupListeners runs only after the context is set.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    // This is the middle layer of the class hierarchy, so it is filled after the base presenter's
    // members and before this class's own field.
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
    // The subclass field is assigned last, so when it is set, every inherited field is already in
    // place.
    instance.mActivitiesRepository = mActivitiesRepositoryProvider.get();
  }

  public static MembersInjector<ActivitiesListPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ActivitiesRepository> mActivitiesRepositoryProvider) {
    return new ActivitiesListPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider, mActivitiesRepositoryProvider);
  }
}
