/*
 * Fills an already built UsersContainerPresenter from three providers: the Application,
 * BaseDynamicRepository, and AllAdvertListBeanGreenDaoImpl. The first two go through the shared
 * base-class injector helpers. The DAO is pulled from its provider and written straight into the
 * presenter field.
 */
package com.evratix.thinksnsplus.modules.users.container;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsersContainerPresenter_MembersInjector
    implements MembersInjector<UsersContainerPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  /**
   * The only provider this injector reads directly; the other two are handed to base-class
   * helpers.
   */
  private final Provider<AllAdvertListBeanGreenDaoImpl> mAllAdvertListBeanGreenDaoProvider;

  public UsersContainerPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<AllAdvertListBeanGreenDaoImpl> mAllAdvertListBeanGreenDaoProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mAllAdvertListBeanGreenDaoProvider = mAllAdvertListBeanGreenDaoProvider;
  }

  @Override
  public void injectMembers(UsersContainerPresenter instance) {
    // A null presenter is rejected before any field is touched, so a failed call leaves nothing
    // half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The sequence is the same as in the other presenter injectors: context, then the
    // setup-listener call, then the repository. So injectSetupListeners runs before the repository
    // and the DAO are assigned.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
    // The DAO is assigned directly, so the field must remain visible to this package. It is set
    // last, and get() is called once per injection.
    instance.mAllAdvertListBeanGreenDao = mAllAdvertListBeanGreenDaoProvider.get();
  }

  /**
   * Static entry point that wraps the three providers without checking them.
   */
  public static MembersInjector<UsersContainerPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<AllAdvertListBeanGreenDaoImpl> mAllAdvertListBeanGreenDaoProvider) {
    return new UsersContainerPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider, mAllAdvertListBeanGreenDaoProvider);
  }
}
