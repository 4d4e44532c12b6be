/*
 * Completes a CreateCirclePresenter that already holds its view by filling its injected fields
 * from five providers. By the time injectMembers returns, the presenter has the context, the
 * circle repository and the circle cache that createCircle reads. Each provider is queried once
 * per call.
 */
package com.evratix.thinksnsplus.modules.circle.create;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter's base-class fields, then its upload repository, circle cache and circle
 * repository.
 */
public final class CreateCirclePresenter_MembersInjector implements MembersInjector<CreateCirclePresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<UpLoadRepository> mUpLoadRepositoryProvider;

  private final Provider<CircleListBeanGreenDaoImpl> mCircleListBeanGreenDaoProvider;

  private final Provider<BaseCircleRepository> mBaseCircleRepositoryProvider;

  public CreateCirclePresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UpLoadRepository> mUpLoadRepositoryProvider,
      Provider<CircleListBeanGreenDaoImpl> mCircleListBeanGreenDaoProvider,
      Provider<BaseCircleRepository> mBaseCircleRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mUpLoadRepositoryProvider = mUpLoadRepositoryProvider;
    this.mCircleListBeanGreenDaoProvider = mCircleListBeanGreenDaoProvider;
    this.mBaseCircleRepositoryProvider = mBaseCircleRepositoryProvider;
  }

  @Override
  public void injectMembers(CreateCirclePresenter instance) {
    // A null presenter fails fast with a clear message before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    // Runs after the context is set and takes no provider of its own.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
    // The presenter's own fields are package-private and are assigned directly, after every
    // base-class field is already in place.
    instance.mUpLoadRepository = mUpLoadRepositoryProvider.get();
    instance.mCircleListBeanGreenDao = mCircleListBeanGreenDaoProvider.get();
    instance.mBaseCircleRepository = mBaseCircleRepositoryProvider.get();
  }

  /**
   * Takes the providers in the same order as the constructor and passes them straight through.
   */
  public static MembersInjector<CreateCirclePresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UpLoadRepository> mUpLoadRepositoryProvider,
      Provider<CircleListBeanGreenDaoImpl> mCircleListBeanGreenDaoProvider,
      Provider<BaseCircleRepository> mBaseCircleRepositoryProvider) {
    return new CreateCirclePresenter_MembersInjector(
        mContextProvider,
        mBaseDynamicRepositoryProvider,
        mUpLoadRepositoryProvider,
        mCircleListBeanGreenDaoProvider,
        mBaseCircleRepositoryProvider);
  }
}
